/*
 * Implements the main screen binding and wires the two tabs to the click variable in two ways.
 * rb_home gets a reusable OnClickListenerImpl that holds the current click and is rebound whenever
 * click changes. rb_me gets one fixed callback, created once, that routes back through
 * _internalCallbackOnClick and reads mClick at the moment of the click. Two dirty flags drive
 * executeBindings: 0x1 for click and 0x2 for a full invalidate.
 */
package com.nortazo.happybuilding.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nortazo.happybuilding.BR;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.MainActivity;

/**
 * rb_home calls click::updateHomeBtnStatus through a listener object; rb_me calls
 * click.updateMeBtnStatus() through callback 1.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.nortazo.happybuilding.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views with ids are listed. rb_home and rb_me take slots 1 and 2 from the binding tags
    // in the layout, which the constructor clears with setTag(null).
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.fl_main, 4);
    sViewsWithIds.put(R.id.radio_group, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private final View.OnClickListener mCallback1;
  // values
  // listeners
  private OnClickListenerImpl mClickUpdateHomeBtnStatusAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RadioGroup) bindings[5]
        , (RadioButton) bindings[1]
        , (RadioButton) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbHome.setTag(null);
    this.rbMe.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.nortazo.happybuilding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate flag. It is the only flag that reattaches rbMe's listener, since
        // that callback never changes.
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
    if (BR.click == variableId) {
      setClick((MainActivity.BtnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * May be called before or after the first binding pass; it sets flag 0x1 and asks for a rebind,
   * and rbHome's listener is swapped on that pass.
   */
  public void setClick(@Nullable MainActivity.BtnClick Click) {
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
    View.OnClickListener clickUpdateHomeBtnStatusAndroidViewViewOnClickListener = null;
    MainActivity.BtnClick click = mClick;

    // Example: after setClick alone the flags are 0x1. 0x1 & 0x3 is nonzero, so rbHome is rebound,
    // while 0x1 & 0x2 is zero, so rbMe is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null click leaves the local listener null, so rbHome ends up with no listener.
                // Otherwise the single cached OnClickListenerImpl is made on first use and updated
                // in place.
                if (click != null) {
                    // read click::updateHomeBtnStatus
                    clickUpdateHomeBtnStatusAndroidViewViewOnClickListener = (((mClickUpdateHomeBtnStatusAndroidViewViewOnClickListener == null) ? (mClickUpdateHomeBtnStatusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickUpdateHomeBtnStatusAndroidViewViewOnClickListener).setValue(click));
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      this.rbHome.setOnClickListener(clickUpdateHomeBtnStatusAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // api target 1

      this.rbMe.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        MainActivity.BtnClick click = mClick;



        // Reads mClick when the tab is clicked rather than when bound, so a later setClick takes
        // effect for rbMe before any rebind.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.updateMeBtnStatus();
        }
        break;
      }
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener{
    private MainActivity.BtnClick value;
    public OnClickListenerImpl setValue(MainActivity.BtnClick value) {
      this.value = value;
      // Returning null for a null value lets the caller hand setOnClickListener no listener at
      // all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.updateHomeBtnStatus(arg0); 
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
