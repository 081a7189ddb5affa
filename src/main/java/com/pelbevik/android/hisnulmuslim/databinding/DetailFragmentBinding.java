/*
 * Gives typed access to the detail layout's page pager and bookmark button, and offers static
 * factories that inflate R.layout.fragment_detail or attach to a view already holding it. The
 * short forms fill in the default binding component and defer to the longer ones, which are marked
 * deprecated.
 */
package com.pelbevik.android.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelbevik.android.hisnulmuslim.R;

public abstract class DetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton bookmarkFab;

  @NonNull
  public final ViewPager2 viewpagerDetail;

  /**
   * The button comes before the pager in this parameter list, so callers must pass them in that
   * order.
   */
  protected DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton bookmarkFab, ViewPager2 viewpagerDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkFab = bookmarkFab;
    this.viewpagerDetail = viewpagerDetail;
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only provides layout parameters; with true the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply to the root.
    return ViewDataBinding.<DetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static DetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder check the view and build the matching binding.
    return (DetailFragmentBinding)bind(component, view, R.layout.fragment_detail);
  }
}
