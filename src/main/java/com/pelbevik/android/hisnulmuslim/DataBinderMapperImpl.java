/*
 * Resolves a layout resource id to the concrete binding class that DataBindingUtil should build
 * for an inflated view, and turns binding-variable ids back into their names. Both lookups are a
 * chain of id comparisons, and anything not listed yields null instead of an exception. The
 * multi-view and tag lookups have no cases here and return their empty answers.
 */
package com.pelbevik.android.hisnulmuslim;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.hisnulmuslim.databinding.ArticleFragmentBindingImpl;
import com.pelbevik.android.hisnulmuslim.databinding.DetailFragmentBindingImpl;
import com.pelbevik.android.hisnulmuslim.databinding.FavoriteFragmentBindingImpl;
import com.pelbevik.android.hisnulmuslim.databinding.MainActivityBindingImpl;
import com.pelbevik.android.hisnulmuslim.databinding.MainFragmentBindingImpl;
import com.pelbevik.android.hisnulmuslim.databinding.MainItemBindingImpl;

/**
 * Maps each of the app's six layouts to its binding class for DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each branch hands the view straight to the binding constructor, which finds the child views
    // and schedules the first rebind.
    if (layoutId == R.layout.activity_main) {
      return new MainActivityBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_main) {
      return new MainFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.item_main) {
      return new MainItemBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_detail) {
      return new DetailFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_article) {
      return new ArticleFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_favorite) {
      return new FavoriteFragmentBindingImpl(component, view);
    }
    // An id that matches none of the six layouts gets null, so callers must be ready for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only merge layouts bind several roots, and the app has none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout includes another, so no tag needs resolving to a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids come from BR: 0 maps to "_all", 1 maps to "datum", and any other id maps to null.
    if (localId == BR._all) {
      return "_all";
    } else if (localId == BR.datum) {
      return "datum";
    }
    return null;
  }
}
