/*
 * Wires the pay code screen's two clickable views to its click handler, rebinding on demand
 * through a bit mask of pending changes. The static tables tell mapBindings where each view lands
 * in a nine-slot array, and the constructor unpacks that array and then marks everything dirty.
 * setClick, invalidateAll and changes in the included title bar each set a bit and ask for a
 * rebind. executeBindings later takes and clears the mask under the lock. It rebuilds the
 * listeners only when the handler changed or a full refresh is pending, and passes the rebind on
 * to the title bar on every pass.
 */
package com.nortazo.happybuilding.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.me.MePayCodeActivity;

public class MePayCodeActivityBindingImpl extends MePayCodeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 3 receives the binding of the title layout included in the root at slot 0.
    sIncludes.setIncludes(0, 
        new String[] {"title_main_layout"},
        new int[] {3},
        new int[] {R.layout.title_main_layout});
    sViewsWithIds = new SparseIntArray();
    // Views with ids land in slots 4 to 8; slots 1 and 2 are the tagged views that receive the
    // click listeners.
    sViewsWithIds.put(R.id.iv_me_pay_code, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.iv_core, 6);
    sViewsWithIds.put(R.id.tv_accoount_core, 7);
    sViewsWithIds.put(R.id.tv_accoount_core_value, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView2;
  // listeners
  private OnClickListenerImpl mClickSelectBtn2AndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickSelectBtn1AndroidViewViewOnClickListener;

  public MePayCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The nine slots are the root, the two clickable views, the included title bar and the five
    // views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MePayCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: index 0 is the title bar, handled in onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (TitleMainLayoutBinding) bindings[3]
        , (View) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Sets the full-refresh bit so that the first executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since bit 0x4 alone already satisfies the 0x6 test in
        // executeBindings; the title bar is refreshed separately by the next line.
        mDirtyFlags = 0x4L;
    }
    layoutInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar counts as pending here too.
    if (layoutInput.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "click" variable
    if (1 == variableId) {
      // An argument that is not a BtnClick throws ClassCastException.
      setClick((MePayCodeActivity.BtnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable MePayCodeActivity.BtnClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 matches the click variable id checked in setVariable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the title bar observes with the same lifecycle.
    layoutInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Only records the change; executeBindings never tests bit 0x1, because it rebinds the
          // title bar unconditionally.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so changes arriving during this pass set fresh bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickSelectBtn2AndroidViewViewOnClickListener = null;
    MePayCodeActivity.BtnClick click = mClick;
    View.OnClickListener clickSelectBtn1AndroidViewViewOnClickListener = null;

    // Example: setClick alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the listeners are rebuilt;
    // a title bar change leaves 0x1, and 0x1 & 0x6 is 0, so the listeners stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {



                // Each listener object is created once and then reused, with setValue swapping the
                // handler it forwards to. With a null handler both locals stay null, so the views
                // below get their listeners removed.
                if (click != null) {
                    // read click::selectBtn2
                    clickSelectBtn2AndroidViewViewOnClickListener = (((mClickSelectBtn2AndroidViewViewOnClickListener == null) ? (mClickSelectBtn2AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickSelectBtn2AndroidViewViewOnClickListener).setValue(click));
                    // read click::selectBtn1
                    clickSelectBtn1AndroidViewViewOnClickListener = (((mClickSelectBtn1AndroidViewViewOnClickListener == null) ? (mClickSelectBtn1AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickSelectBtn1AndroidViewViewOnClickListener).setValue(click));
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView1.setOnClickListener(clickSelectBtn1AndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(clickSelectBtn2AndroidViewViewOnClickListener);
    }
    // Runs whatever the mask holds, so the title bar's own pending changes are applied on every
    // pass.
    executeBindingsOn(layoutInput);
  }
  /**
   * Forwards clicks on the view in slot 2 to selectBtn2 of the stored handler.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private MePayCodeActivity.BtnClick value;
    public OnClickListenerImpl setValue(MePayCodeActivity.BtnClick value) {
      this.value = value;
      // Returning null for a null handler means no listener is attached, so onClick only runs
      // while a handler is set.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.selectBtn2(arg0); 
    }
  }
  /**
   * Same as the other listener, but used for the view in slot 1 and forwarding to selectBtn1.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private MePayCodeActivity.BtnClick value;
    public OnClickListenerImpl1 setValue(MePayCodeActivity.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.selectBtn1(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutInput
      flag 1 (0x2L): click
      flag 2 (0x4L): null
  flag mapping end*/
}
