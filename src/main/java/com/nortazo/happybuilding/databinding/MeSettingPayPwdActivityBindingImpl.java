/*
 * Maps the pay password setup layout into a six-slot array and keeps the included title bar in
 * step with this binding. There is no variable to bind, so the dirty mask only records a full
 * refresh (0x2) or a title bar change (0x1). executeBindings just clears the mask and passes the
 * rebind on to the title bar.
 */
package com.nortazo.happybuilding.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.widget.PayPwdEditText;

public class MeSettingPayPwdActivityBindingImpl extends MeSettingPayPwdActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1 receives the title layout binding included in the root at slot 0; slots 2 to 5 hold
    // the views with ids.
    sIncludes.setIncludes(0, 
        new String[] {"title_main_layout"},
        new int[] {1},
        new int[] {R.layout.title_main_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_des1, 2);
    sViewsWithIds.put(R.id.tv_des2, 3);
    sViewsWithIds.put(R.id.pay_pwd, 4);
    sViewsWithIds.put(R.id.btn_subimt, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MeSettingPayPwdActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots are the root, the title bar and the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MeSettingPayPwdActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's order, not slot order: slot 5 is the submit text and slot
    // 4 is the password input.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (TitleMainLayoutBinding) bindings[1]
        , (PayPwdEditText) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; the next line invalidates the title bar separately.
        mDirtyFlags = 0x2L;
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
    // Work pending in the included title bar counts as pending here too.
    if (layoutInput.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar observes with the same lifecycle owner as this binding.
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
          // Recorded only so that hasPendingBindings reports it; executeBindings rebinds the title
          // bar whatever the mask holds.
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
      // Read and clear under the lock; the snapshot is not used further, because this layout has
      // nothing of its own to bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Applies the title bar's pending changes on every pass.
    executeBindingsOn(layoutInput);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutInput
      flag 1 (0x2L): null
  flag mapping end*/
}
