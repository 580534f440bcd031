/*
 * Declares the typed view fields and the click variable for the home_main_fragment layout, along
 * with static factories that inflate that layout or bind an existing view to it. A subclass passes
 * the mapped views in through the protected constructor and implements setClick; getClick returns
 * whatever value is in mClick. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call the base class with
 * R.layout.home_main_fragment.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.home.HomeMainFragment;
import com.nortazo.happybuilding.widget.SelfSwipeRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binding for home_main_fragment. The "更多" text and the pickup code button call the click handler.
 */
public abstract class HomeMainFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's mapped array and is never
   * reassigned, so callers can keep the references.
   */
  @NonNull
  public final MZBannerView bannerNormal;
  @NonNull
  public final LinearLayout homeLayout;
  @NonNull
  public final SelfSwipeRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvHomeMenu;
  @NonNull
  public final RecyclerView rvHomeNews;
  @NonNull
  public final ScrollView scrowview;
  @NonNull
  public final TextView tvDinnerCode;
  @NonNull
  public final TextView tvMoreNews;
  @NonNull
  public final TextView tvTopLocation;
  @NonNull
  public final TextView tvTopName;
  @NonNull
  public final TextView tvWeather;

  @Bindable
  protected HomeMainFragment.BtnClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes to the base
   * class unchanged.
   */
  protected HomeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerNormal,
      LinearLayout homeLayout,
      SelfSwipeRefreshLayout refreshLayout,
      RecyclerView rvHomeMenu,
      RecyclerView rvHomeNews,
      ScrollView scrowview,
      TextView tvDinnerCode,
      TextView tvMoreNews,
      TextView tvTopLocation,
      TextView tvTopName,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNormal = bannerNormal;
    this.homeLayout = homeLayout;
    this.refreshLayout = refreshLayout;
    this.rvHomeMenu = rvHomeMenu;
    this.rvHomeNews = rvHomeNews;
    this.scrowview = scrowview;
    this.tvDinnerCode = tvDinnerCode;
    this.tvMoreNews = tvMoreNews;
    this.tvTopLocation = tvTopLocation;
    this.tvTopName = tvTopName;
    this.tvWeather = tvWeather;
  }

  /**
   * In the subclass, a null handler is allowed; on the next pass it removes both click listeners.
   */
  public abstract void setClick(@Nullable HomeMainFragment.BtnClick click);

  @Nullable
  public HomeMainFragment.BtnClick getClick() {
    return mClick;
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the one installed with DataBindingUtil.setDefaultComponent, if
    // any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked, so the inflated layout must produce a HomeMainFragmentBinding.
    return ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, R.layout.home_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, R.layout.home_main_fragment, null, false, component);
  }

  public static HomeMainFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from home_main_fragment.
    return (HomeMainFragmentBinding)bind(component, view, R.layout.home_main_fragment);
  }
}
