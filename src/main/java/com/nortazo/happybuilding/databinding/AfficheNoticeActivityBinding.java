/*
 * Declares the notice list screen's binding with three fields: the included title bar as its own
 * TitleMainLayoutBinding, the refresh layout and the swipe-menu list. The constructor registers
 * the included binding as contained, so it takes part in this binding's lifecycle. The static
 * inflate and bind methods resolve to R.layout.affiche_notice_activity and fill a missing
 * component with DataBindingUtil.getDefaultComponent().
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.happybuilding.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding for affiche_notice_activity: a title bar over a pull-to-refresh swipe-menu list.
 */
public abstract class AfficheNoticeActivityBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final TitleMainLayoutBinding layoutInput;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final SwipeMenuRecyclerView rvAffiche;

  protected AfficheNoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleMainLayoutBinding layoutInput,
      SwipeRefreshLayout refreshLayout,
      SwipeMenuRecyclerView rvAffiche) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInput = layoutInput;
    // Comes after the assignment because it reads the field; the child is then tied to this parent
    // binding.
    setContainedBinding(this.layoutInput);
    this.refreshLayout = refreshLayout;
    this.rvAffiche = rvAffiche;
  }

  @NonNull
  public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root stays unattached, and root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AfficheNoticeActivityBinding>inflateInternal(inflater, R.layout.affiche_notice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<AfficheNoticeActivityBinding>inflateInternal(inflater, R.layout.affiche_notice_activity, null, false, component);
  }

  public static AfficheNoticeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfficheNoticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from affiche_notice_activity.
    return (AfficheNoticeActivityBinding)bind(component, view, R.layout.affiche_notice_activity);
  }
}
