/*
 * Gives typed access to the views of the web_view_x5_activity layout (the included title layout's
 * binding, a progress bar and an X5WebView), plus static factories that either inflate that layout
 * or attach to a view that is already inflated. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, and that
 * counterpart delegates to ViewDataBinding.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.web.X5WebView;

public abstract class WebViewX5ActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleMainLayoutBinding layoutInput;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final X5WebView webView;

  protected WebViewX5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleMainLayoutBinding layoutInput, ProgressBar pb, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInput = layoutInput;
    // Registers the included title binding as a child of this one; the subclass forwards
    // invalidation, pending-binding checks and the lifecycle owner to it.
    setContainedBinding(this.layoutInput);
    this.pb = pb;
    this.webView = webView;
  }

  @NonNull
  public static WebViewX5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WebViewX5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<WebViewX5ActivityBinding>inflateInternal(inflater, R.layout.web_view_x5_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewX5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WebViewX5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and root-level layout params
    // from the XML are not applied.
    return ViewDataBinding.<WebViewX5ActivityBinding>inflateInternal(inflater, R.layout.web_view_x5_activity, null, false, component);
  }

  public static WebViewX5ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WebViewX5ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a web_view_x5_activity inflation; the layout id
    // lets the library pick the matching binding.
    return (WebViewX5ActivityBinding)bind(component, view, R.layout.web_view_x5_activity);
  }
}
