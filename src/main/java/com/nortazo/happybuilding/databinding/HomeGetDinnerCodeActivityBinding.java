/*
 * Declares the binding for the dinner code screen: one image view and the included title bar as a
 * nested TitleMainLayoutBinding. The constructor stores both and registers the nested binding as
 * contained. Every static inflate and bind method resolves to
 * R.layout.home_get_dinner_code_activity, and the methods without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.nortazo.happybuilding.R;

/**
 * Binding for home_get_dinner_code_activity: a title bar and the pickup QR code image.
 */
public abstract class HomeGetDinnerCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMePayCode;
  /**
   * A nested binding rather than a view; the title bar's views are reached through it.
   */
  @NonNull
  public final TitleMainLayoutBinding layoutInput;

  protected HomeGetDinnerCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMePayCode,
      TitleMainLayoutBinding layoutInput) {
    // _localFieldCount is the number of observed fields the subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMePayCode = ivMePayCode;
    this.layoutInput = layoutInput;
    // Follows the assignment because it passes the field; it ties the child to this binding.
    setContainedBinding(this.layoutInput);
  }

  @NonNull
  public static HomeGetDinnerCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGetDinnerCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGetDinnerCodeActivityBinding>inflateInternal(inflater, R.layout.home_get_dinner_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGetDinnerCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGetDinnerCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached and must be added by the caller.
    return ViewDataBinding.<HomeGetDinnerCodeActivityBinding>inflateInternal(inflater, R.layout.home_get_dinner_code_activity, null, false, component);
  }

  public static HomeGetDinnerCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGetDinnerCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from home_get_dinner_code_activity.
    return (HomeGetDinnerCodeActivityBinding)bind(component, view, R.layout.home_get_dinner_code_activity);
  }
}
