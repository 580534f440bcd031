/*
 * Declares the typed view holder for the settings screen's layout. The version text, the cache
 * size text, two option texts and the included title bar binding are final fields, alongside a
 * bindable click handler. setClick is abstract, so applying a new handler is left to the concrete
 * binding the library builds for this layout. Inflate and bind overloads without a component
 * forward to their twins with the default component, which hand this layout's resource id to the
 * library.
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
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.me.MeSettingsActivity;

public abstract class MeSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;
  @NonNull
  public final TitleMainLayoutBinding layoutInput;
  @NonNull
  public final TextView tvAppCacheSize;
  @NonNull
  public final TextView tvForgetPayPwd;
  @NonNull
  public final TextView tvModifySettingsPwd;

  @Bindable
  protected MeSettingsActivity.BtnClick mClick;

  protected MeSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, TitleMainLayoutBinding layoutInput, TextView tvAppCacheSize,
      TextView tvForgetPayPwd, TextView tvModifySettingsPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.layoutInput = layoutInput;
    setContainedBinding(this.layoutInput);
    this.tvAppCacheSize = tvAppCacheSize;
    this.tvForgetPayPwd = tvForgetPayPwd;
    this.tvModifySettingsPwd = tvModifySettingsPwd;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how a new handler reaches the views.
   */
  public abstract void setClick(@Nullable MeSettingsActivity.BtnClick click);

  @Nullable
  public MeSettingsActivity.BtnClick getClick() {
    return mClick;
  }

  @NonNull
  public static MeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes root's layout params without being added to it.
    return ViewDataBinding.<MeSettingsActivityBinding>inflateInternal(inflater, R.layout.me_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout params on the layout's root element are not applied.
    return ViewDataBinding.<MeSettingsActivityBinding>inflateInternal(inflater, R.layout.me_settings_activity, null, false, component);
  }

  public static MeSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the settings layout, because the resource id picks the binding
    // class.
    return (MeSettingsActivityBinding)bind(component, view, R.layout.me_settings_activity);
  }
}
