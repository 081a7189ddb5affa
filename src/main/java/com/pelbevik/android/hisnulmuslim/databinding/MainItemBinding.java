/*
 * Exposes the views of one list row (the row container, its title and its number) together with
 * the datum variable bound to the row. setDatum is left to the subclass, which records the value
 * and schedules a rebind. getDatum returns whatever was last set, or null before any call. The
 * static inflate and bind overloads all reach ViewDataBinding with the row layout id and use the
 * default component when none is passed.
 */
package com.pelbevik.android.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.data.Datum;

/**
 * Binding for one row of the entry list; its datum variable sets the row's title.
 */
public abstract class MainItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNumber;

  /**
   * Only the subclass's setDatum writes this field, and its executeBindings reads it.
   */
  @Bindable
  protected Datum mDatum;

  /**
   * The subclass passes the root, the title and the number from slots 0, 1 and 2 in that order.
   */
  protected MainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView title, TextView titleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.title = title;
    this.titleNumber = titleNumber;
  }

  /**
   * Sets the entry whose title the row shows.
   */
  public abstract void setDatum(@Nullable Datum datum);

  @Nullable
  public Datum getDatum() {
    // Null until setDatum is called, and null again after a null datum is set.
    return mDatum;
  }

  /**
   * These inflate overloads all use R.layout.item_main; the ones without a component use
   * the default binding component.
   */
  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, so every path shares the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are handed on unchanged together with the row layout id.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.item_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.item_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.item_main.
   */
  public static MainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The row layout id makes the mapper build the row binding class, so the view must come from
    // that layout.
    return (MainItemBinding)bind(component, view, R.layout.item_main);
  }
}
