/*
 * Gives typed access to the article layout, whose only exposed view is its WebView, and offers
 * static factories that either inflate that layout or attach to an already inflated one. Every
 * variant is tied to R.layout.fragment_article, with the short forms passing the default binding
 * component to the longer, deprecated ones.
 */
package com.pelbevik.android.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.hisnulmuslim.R;

public abstract class ArticleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ArticleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the caller must add the
    // view itself; with true the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleFragmentBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ArticleFragmentBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static ArticleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout; the layout id lets the binder check the view
    // and build the matching binding.
    return (ArticleFragmentBinding)bind(component, view, R.layout.fragment_article);
  }
}
