/*
 * Shows a MeUserInfo's organisation, mobile and name in three text views, and wires two rows to
 * the handler's selectBtn1 and selectBtn2. setUser raises flag 0x1 and setClick raises 0x2;
 * invalidateAll sets 0x4. executeBindings reads and clears the flags under the lock, then applies
 * only the sections whose mask matches: 0x5 for the texts and 0x6 for the listeners. Nothing
 * inside MeUserInfo is observed, so the texts are refreshed only when one of these calls marks the
 * binding dirty.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.happybuilding.BR;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.model.me.MeUserInfo;
import com.nortazo.happybuilding.ui.me.MeFragment;

/**
 * A null user clears the three text views.
 */
public class MeFragmentBindingImpl extends MeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no views found by id; every mapped view is located through its layout tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  private OnClickListenerImpl mClickSelectBtn1AndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickSelectBtn2AndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers

  public MeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in 0, the text views in 1 to 3 and the two rows in 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The entries are reordered into the superclass parameter order. For example, tvUserName comes
    // from slot 1 and rlPayCode from slot 4.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlPayCode.setTag(null);
    this.rlSettings.setTag(null);
    this.tvOrgName.setTag(null);
    this.tvUserMobile.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both the 0x5 and the 0x6 masks, so the next pass rewrites the texts and the
        // listeners.
        mDirtyFlags = 0x4L;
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
    // Only BR.user and BR.click are accepted; for any other id the result is false.
    if (BR.user == variableId) {
      setUser((MeUserInfo) variable);
    }
    else if (BR.click == variableId) {
      setClick((MeFragment.BtnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Raises flag 0x1, which only the 0x5 text section tests, so a new user does not touch the
   * listeners.
   */
  public void setUser(@Nullable MeUserInfo User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  /**
   * Raises flag 0x2, which only the 0x6 listener section tests.
   */
  public void setClick(@Nullable MeFragment.BtnClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    java.lang.String userOrgName = null;
    java.lang.String userUserMobile = null;
    java.lang.String userUserName = null;
    MeUserInfo user = mUser;
    View.OnClickListener clickSelectBtn1AndroidViewViewOnClickListener = null;
    View.OnClickListener clickSelectBtn2AndroidViewViewOnClickListener = null;
    MeFragment.BtnClick click = mClick;

    // For example, after setUser alone dirtyFlags is 0x1: 0x1 & 0x5 is not zero, so the texts are
    // read, but 0x1 & 0x6 = 0, so the listeners are left as they are.
    if ((dirtyFlags & 0x5L) != 0) {



                // The getters are read only here, once per pass. A later change inside the same
                // MeUserInfo object shows only after setUser or invalidateAll marks the binding
                // dirty again.
                if (user != null) {
                    // read user.getOrgName()
                    userOrgName = user.getOrgName();
                    // read user.getUserMobile()
                    userUserMobile = user.getUserMobile();
                    // read user.getUserName()
                    userUserName = user.getUserName();
                }
    }

    // Mask 0x6 is flag 1 (click) plus flag 2 (invalidate all).
    if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves both locals null, so the rows below lose their listeners.
                // Otherwise the cached listener objects are reused, with the handler swapped in by
                // setValue.
                if (click != null) {
                    // read click::selectBtn1
                    clickSelectBtn1AndroidViewViewOnClickListener = (((mClickSelectBtn1AndroidViewViewOnClickListener == null) ? (mClickSelectBtn1AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickSelectBtn1AndroidViewViewOnClickListener).setValue(click));
                    // read click::selectBtn2
                    clickSelectBtn2AndroidViewViewOnClickListener = (((mClickSelectBtn2AndroidViewViewOnClickListener == null) ? (mClickSelectBtn2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickSelectBtn2AndroidViewViewOnClickListener).setValue(click));
                }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      this.rlPayCode.setOnClickListener(clickSelectBtn1AndroidViewViewOnClickListener);
      this.rlSettings.setOnClickListener(clickSelectBtn2AndroidViewViewOnClickListener);
    }
    // All three texts are set together, even if only one getter's value changed.
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 1

      this.tvOrgName.setText(userOrgName);
      this.tvUserMobile.setText(userUserMobile);
      this.tvUserName.setText(userUserName);
    }
  }
  /**
   * Sends clicks to selectBtn1. setValue returns null when given null, so no listener is attached
   * then.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private MeFragment.BtnClick value;
    public OnClickListenerImpl setValue(MeFragment.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn1(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but clicks go to selectBtn2.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private MeFragment.BtnClick value;
    public OnClickListenerImpl1 setValue(MeFragment.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn2(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): click
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
