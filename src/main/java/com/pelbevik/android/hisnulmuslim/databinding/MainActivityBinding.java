/*
 * Holds typed references to the views of the activity layout and offers static ways to create a
 * binding. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the activity layout id, and the overloads without a component pass the default one. The concrete
 * subclass finds the views and hands them up through the protected constructor, so the final
 * public fields are set once and never change.
 */
package com.pelbevik.android.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pelbevik.android.hisnulmuslim.R;

import org.pelbevik.store.ads.AdView;

/**
 * Binding for the activity layout: the drawer, its navigation view, the toolbar and the ad view.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AdView pelbevikAdView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count goes on to ViewDataBinding, and the four views are stored exactly as the
   * subclass extracted them.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navigationView, AdView pelbevikAdView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.pelbevikAdView = pelbevikAdView;
    this.toolbar = toolbar;
  }

  /**
   * These inflate overloads all use R.layout.activity_main; the ones without a component use
   * the default binding component.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so all inflation runs through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are handed on unchanged together with the activity layout id.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, and the caller has to add it to a
    // container.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.activity_main.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class in the mapper, so the view must
    // really come from the activity layout.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}
