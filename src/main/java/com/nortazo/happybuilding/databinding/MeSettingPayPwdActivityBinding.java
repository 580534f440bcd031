/*
 * Declares the typed view holder for the pay password setup layout. The submit text, the password
 * input widget, two description texts and the included title bar binding are final fields, set
 * once in the constructor. The layout has no bindable variables, so callers fill in text and
 * handlers through these fields. Inflate and bind overloads without a component forward to their
 * twins with the default component, which hand this layout's resource id to the library.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.widget.PayPwdEditText;

public abstract class MeSettingPayPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubimt;
  @NonNull
  public final TitleMainLayoutBinding layoutInput;
  @NonNull
  public final PayPwdEditText payPwd;
  @NonNull
  public final TextView tvDes1;
  @NonNull
  public final TextView tvDes2;

  protected MeSettingPayPwdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubimt, TitleMainLayoutBinding layoutInput,
      PayPwdEditText payPwd, TextView tvDes1, TextView tvDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubimt = btnSubimt;
    this.layoutInput = layoutInput;
    setContainedBinding(this.layoutInput);
    this.payPwd = payPwd;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
  }

  @NonNull
  public static MeSettingPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeSettingPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<MeSettingPayPwdActivityBinding>inflateInternal(inflater, R.layout.me_setting_pay_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeSettingPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeSettingPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params on the root element are not applied.
    return ViewDataBinding.<MeSettingPayPwdActivityBinding>inflateInternal(inflater, R.layout.me_setting_pay_pwd_activity, null, false, component);
  }

  public static MeSettingPayPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeSettingPayPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the resource id selects the binding class
    // to build.
    return (MeSettingPayPwdActivityBinding)bind(component, view, R.layout.me_setting_pay_pwd_activity);
  }
}
