/*
 * Exposes the four views of the login layout as typed final fields, and offers static ways to get
 * a binding: inflate from a LayoutInflater, with or without a parent, or bind a view that already
 * exists. Every entry point ends in the library's inflateInternal or bind with
 * R.layout.activity_login. The overloads without a component argument pass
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.happybuilding.R;

/**
 * Binding for activity_login. It exposes views only and declares no bindable variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginEnter;
  @NonNull
  public final EditText etLoginUsername;
  @NonNull
  public final EditText etRegisterCode;
  @NonNull
  public final TextView tvRegisterCode;

  /**
   * Called by the subclass with the views it looked up; _localFieldCount is the number of observed
   * fields, which the implementation passes as zero.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginEnter,
      EditText etLoginUsername,
      EditText etRegisterCode,
      TextView tvRegisterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginEnter = btnLoginEnter;
    this.etLoginUsername = etLoginUsername;
    this.etRegisterCode = etRegisterCode;
    this.tvRegisterCode = tvRegisterCode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached and the caller must add it to a
    // view tree.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
