/*
 * Typed access to the back arrow and title of title_main_layout, plus static factories that
 * inflate the layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id; other screens reach it as a
 * contained binding, as MeUpdatePhoneActivityBinding does through layoutInput.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.happybuilding.R;

/**
 * Binding for title_main_layout, the title bar included by most screens: a back arrow and a centred
 * title.
 */
public abstract class TitleMainLayoutBinding extends ViewDataBinding {
  /**
   * Back arrow; the including screen attaches its click listener.
   */
  @NonNull
  public final ImageView ivBack;
  /**
   * Title text, set in code by the including screen.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Filled by the concrete subclass after it maps the inflated views.
   */
  protected TitleMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; attachToRoot true adds the layout to root.
   */
  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleMainLayoutBinding>inflateInternal(inflater, R.layout.title_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root is free to be added elsewhere.
   */
  @Deprecated
  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleMainLayoutBinding>inflateInternal(inflater, R.layout.title_main_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from title_main_layout using the default component.
   */
  public static TitleMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from title_main_layout.
    return (TitleMainLayoutBinding)bind(component, view, R.layout.title_main_layout);
  }
}
