/*
 * Declares the typed views and two bindable variables for me_fragment: a MeUserInfo user and a
 * MeFragment.BtnClick handler. The subclass passes mapped views to the protected constructor and
 * implements setUser and setClick; the getters return the stored fields. The static inflate and
 * bind overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which name R.layout.me_fragment.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.model.me.MeUserInfo;
import com.nortazo.happybuilding.ui.me.MeFragment;

/**
 * Binding for me_fragment. The user text views follow the user variable, and the two rows call the
 * click handler.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
  /**
   * The views are set once in the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout rlPayCode;
  @NonNull
  public final RelativeLayout rlSettings;
  @NonNull
  public final TextView tvOrgName;
  @NonNull
  public final TextView tvUserMobile;
  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected MeFragment.BtnClick mClick;

  @Bindable
  protected MeUserInfo mUser;

  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPayCode,
      RelativeLayout rlSettings,
      TextView tvOrgName,
      TextView tvUserMobile,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPayCode = rlPayCode;
    this.rlSettings = rlSettings;
    this.tvOrgName = tvOrgName;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  public abstract void setClick(@Nullable MeFragment.BtnClick click);

  @Nullable
  public MeFragment.BtnClick getClick() {
    return mClick;
  }

  /**
   * In the subclass, a null user is accepted and empties the user text views on the next pass.
   */
  public abstract void setUser(@Nullable MeUserInfo user);

  @Nullable
  public MeUserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the one installed with DataBindingUtil.setDefaultComponent, if
    // any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is unchecked, so the inflated layout must produce a MeFragmentBinding.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from me_fragment.
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
