/*
 * Declares the main screen's binding: typed final fields for the title, the fragment container,
 * the radio group and its two tabs, plus one bindable variable, click, of type
 * MainActivity.BtnClick. The setter is abstract so the implementation can mark its dirty flag and
 * rebind; the getter just returns the stored field. The static inflate and bind methods all
 * resolve to R.layout.activity_main and fill a missing component with
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.MainActivity;

/**
 * Binding for activity_main: the title bar, the fragment container and the two bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton rbHome;
  @NonNull
  public final RadioButton rbMe;
  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setClick. The rbHome and rbMe click listeners forward to this object, so
   * null leaves both tabs without effect.
   */
  @Bindable
  protected MainActivity.BtnClick mClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain,
      RadioGroup radioGroup,
      RadioButton rbHome,
      RadioButton rbMe,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.radioGroup = radioGroup;
    this.rbHome = rbHome;
    this.rbMe = rbMe;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also notify BR.click and request a rebind so the tab listeners follow the
   * new value.
   */
  public abstract void setClick(@Nullable MainActivity.BtnClick click);

  @Nullable
  public MainActivity.BtnClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
