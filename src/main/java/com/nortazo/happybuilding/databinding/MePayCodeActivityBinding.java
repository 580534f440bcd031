/*
 * Declares the typed view holder for the pay code screen's layout. It exposes the laid-out views
 * and the included title bar binding as final fields, and keeps the screen's click handler as a
 * bindable variable. Each inflate or bind overload without a component forwards to its twin with
 * the default component. Those twins hand this layout's resource id to the library, which builds
 * the concrete subclass that finds the views and attaches the listeners.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.Bindable;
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
import com.nortazo.happybuilding.ui.me.MePayCodeActivity;

public abstract class MePayCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleMainLayoutBinding layoutInput;
  @NonNull
  public final ImageView ivCore;
  @NonNull
  public final ImageView ivMePayCode;
  @NonNull
  public final View line;
  @NonNull
  public final TextView tvAccoountCore;
  @NonNull
  public final TextView tvAccoountCoreValue;

  @Bindable
  protected MePayCodeActivity.BtnClick mClick;

  protected MePayCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCore, ImageView ivMePayCode, TitleMainLayoutBinding layoutInput, View line,
      TextView tvAccoountCore, TextView tvAccoountCoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCore = ivCore;
    this.ivMePayCode = ivMePayCode;
    this.layoutInput = layoutInput;
    // Links the included binding to this parent so that their rebinds are coordinated.
    setContainedBinding(this.layoutInput);
    this.line = line;
    this.tvAccoountCore = tvAccoountCore;
    this.tvAccoountCoreValue = tvAccoountCoreValue;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and schedules a rebind so that the new
   * listeners get attached.
   */
  public abstract void setClick(@Nullable MePayCodeActivity.BtnClick click);

  @Nullable
  public MePayCodeActivity.BtnClick getClick() {
    return mClick;
  }

  @NonNull
  public static MePayCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MePayCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view only takes its layout params from root and is not added to
    // it.
    return ViewDataBinding.<MePayCodeActivityBinding>inflateInternal(inflater, R.layout.me_pay_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MePayCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MePayCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout params on the layout's root element are not applied.
    return ViewDataBinding.<MePayCodeActivityBinding>inflateInternal(inflater, R.layout.me_pay_code_activity, null, false, component);
  }

  public static MePayCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MePayCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the pay code layout, because the resource id decides which
    // binding class is built.
    return (MePayCodeActivityBinding)bind(component, view, R.layout.me_pay_code_activity);
  }
}
