/*
 * Connects the home_main_fragment views to the click handler by giving two text views listeners
 * that call goDinnerQR and goMoreNewsList. setClick stores the handler, raises dirty flag 0x1 and
 * asks for a rebind. executeBindings then takes a snapshot of the flags and clears them under the
 * lock, and reattaches the listeners when the handler flag or the invalidate-all flag 0x2 is set.
 * Each listener object is created once and reused, and only its handler is swapped in. No fields
 * are observed, so only setClick and invalidateAll lead to changes.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nortazo.happybuilding.BR;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.home.HomeMainFragment;
import com.nortazo.happybuilding.widget.SelfSwipeRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * The view_excep_stub ViewStub is left unbound; the fragment finds it by id.
 */
public class HomeMainFragmentBindingImpl extends HomeMainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts. The nine views found by id take slots 3 to 11, after the two tagged
    // text views in slots 1 and 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_top_location, 3);
    sViewsWithIds.put(R.id.tv_top_name, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.scrowview, 6);
    sViewsWithIds.put(R.id.home_layout, 7);
    sViewsWithIds.put(R.id.tv_weather, 8);
    sViewsWithIds.put(R.id.banner_normal, 9);
    sViewsWithIds.put(R.id.rv_home_menu, 10);
    sViewsWithIds.put(R.id.rv_home_news, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  private OnClickListenerImpl mClickGoDinnerQRAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickGoMoreNewsListAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers

  public HomeMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots in all: the root in slot 0, the two click targets in slots 1 and 2, and the
    // id-mapped views in slots 3 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HomeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observed local fields, so the onFieldChange switch is empty. The array entries
    // are passed in the order of the superclass parameters, not in slot order.
    super(bindingComponent, root, 0
        , (MZBannerView) bindings[9]
        , (LinearLayout) bindings[7]
        , (SelfSwipeRefreshLayout) bindings[5]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[11]
        , (ScrollView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the views that get bound values have their tags reset after mapping.
    this.tvDinnerCode.setTag(null);
    this.tvMoreNews.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 is part of the 0x3 mask tested in executeBindings, so the next pass sets both
        // listeners again, whatever the handler.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.click is the only id accepted; for any other id the result is false.
    if (BR.click == variableId) {
      setClick((HomeMainFragment.BtnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the handler, raises flag 0x1, notifies observers of BR.click and schedules a rebind;
   * the views change only when executeBindings runs.
   */
  public void setClick(@Nullable HomeMainFragment.BtnClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickGoDinnerQRAndroidViewViewOnClickListener = null;
    View.OnClickListener clickGoMoreNewsListAndroidViewViewOnClickListener = null;
    HomeMainFragment.BtnClick click = mClick;

    // Mask 0x3 is flag 0 (click) plus flag 1 (invalidate all). After setClick alone, dirtyFlags is
    // 0x1, and 0x1 & 0x3 = 0x1, so this block runs.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler, both locals stay null and the setOnClickListener calls
                // below remove the listeners. Otherwise each cached listener is created on first
                // use and then reused, with its handler replaced by setValue.
                if (click != null) {
                    // read click::goDinnerQR
                    clickGoDinnerQRAndroidViewViewOnClickListener = (((mClickGoDinnerQRAndroidViewViewOnClickListener == null) ? (mClickGoDinnerQRAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickGoDinnerQRAndroidViewViewOnClickListener).setValue(click));
                    // read click::goMoreNewsList
                    clickGoMoreNewsListAndroidViewViewOnClickListener = (((mClickGoMoreNewsListAndroidViewViewOnClickListener == null) ? (mClickGoMoreNewsListAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickGoMoreNewsListAndroidViewViewOnClickListener).setValue(click));
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      this.tvDinnerCode.setOnClickListener(clickGoDinnerQRAndroidViewViewOnClickListener);
      this.tvMoreNews.setOnClickListener(clickGoMoreNewsListAndroidViewViewOnClickListener);
    }
  }
  /**
   * Sends clicks to goDinnerQR. setValue returns null when given null, so the caller then attaches
   * no listener at all.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private HomeMainFragment.BtnClick value;
    public OnClickListenerImpl setValue(HomeMainFragment.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // value is non-null while this listener is attached, because setValue returns this only for
      // a non-null handler.
      this.value.goDinnerQR(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but clicks go to goMoreNewsList.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private HomeMainFragment.BtnClick value;
    public OnClickListenerImpl1 setValue(HomeMainFragment.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.goMoreNewsList(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
