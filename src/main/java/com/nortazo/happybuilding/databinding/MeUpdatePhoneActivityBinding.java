/*
 * Holds typed references to the views of me_update_phone_activity and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the concrete subclass fills the
 * fields through the protected constructor. The included title bar is kept as its own binding,
 * registered as contained so this binding drives it.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.happybuilding.R;

/**
 * Binding for me_update_phone_activity (rebinding the phone number): phone and SMS code fields, the
 * send-code text and the submit button.
 */
public abstract class MeUpdatePhoneActivityBinding extends ViewDataBinding {
  /**
   * A TextView that acts as the submit button; the screen toggles its clickability and background.
   */
  @NonNull
  public final TextView btnSubimt;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etNewPhone;
  /**
   * Binding of the included title bar rather than a plain view; its back arrow and title are
   * reached through it.
   */
  @NonNull
  public final TitleMainLayoutBinding layoutInput;
  @NonNull
  public final TextView tvSendCode;

  /**
   * Called by the concrete subclass once it has mapped the inflated views into slots.
   */
  protected MeUpdatePhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubimt,
      EditText etCode,
      EditText etNewPhone,
      TitleMainLayoutBinding layoutInput,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubimt = btnSubimt;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.layoutInput = layoutInput;
    // Registers the title bar binding as contained in this one; it passes the field assigned just
    // above.
    setContainedBinding(this.layoutInput);
    this.tvSendCode = tvSendCode;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static MeUpdatePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the inflate overloads with a parent end here.
   */
  @Deprecated
  @NonNull
  public static MeUpdatePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeUpdatePhoneActivityBinding>inflateInternal(inflater, R.layout.me_update_phone_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static MeUpdatePhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the root's XML layout params are not resolved
   * against any parent.
   */
  @Deprecated
  @NonNull
  public static MeUpdatePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeUpdatePhoneActivityBinding>inflateInternal(inflater, R.layout.me_update_phone_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example by setContentView, using the default
   * component.
   */
  public static MeUpdatePhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeUpdatePhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from me_update_phone_activity.
    return (MeUpdatePhoneActivityBinding)bind(component, view, R.layout.me_update_phone_activity);
  }
}
