/*
 * Gives typed access to the list layout's RecyclerView, along with static factories to inflate or
 * bind it. Every overload ends in ViewDataBinding's inflateInternal or bind with the list layout
 * id. The overloads without a component argument fetch DataBindingUtil's default component first.
 * The subclass passes the RecyclerView it finds through the protected constructor.
 */
package com.pelbevik.android.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.hisnulmuslim.R;

/**
 * Binding for the entry list layout, whose root is the RecyclerView itself.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes slot 0 of its bindings, which is the root, so recyclerView and the
   * binding's root are the same view.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * These inflate overloads all use R.layout.fragment_main; the ones without a component use
   * the default binding component.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, so every path shares the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are handed on unchanged together with the list layout id.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, and the caller must add it to a container.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.fragment_main.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding class from the layout id, so the view must really come from
    // the list layout.
    return (MainFragmentBinding)bind(component, view, R.layout.fragment_main);
  }
}
