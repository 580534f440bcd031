/*
 * Binds a settings layout that holds an included title layout and a click handler whose six
 * methods are wired to six views. setClick raises flag 0x2, invalidateAll sets 0x4, and a full
 * change reported by the include raises 0x1. executeBindings reads and clears the flags under the
 * lock. When 0x2 or 0x4 is set, it fills six cached listener objects with the handler and attaches
 * them, and on every pass it then runs the included binding. Invalidation, the pending check and
 * the lifecycle owner are forwarded to the included layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.happybuilding.BR;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.ui.me.MeSettingsActivity;

/**
 * Rows 1 to 6 (binding_1 .. binding_6) call click.selectBtn1 .. selectBtn6.
 */
public class MeSettingsActivityBindingImpl extends MeSettingsActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the root in 0, the tagged views in 1 to 6, the included title binding in 7, and
    // the id-mapped app_version and tv_app_cache_size in 8 and 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"title_main_layout"},
        new int[] {7},
        new int[] {R.layout.title_main_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_version, 8);
    sViewsWithIds.put(R.id.tv_app_cache_size, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView4;
  @NonNull
  private final RelativeLayout mboundView5;
  @NonNull
  private final TextView mboundView6;
  // variables
  // values
  // listeners
  private OnClickListenerImpl mClickSelectBtn1AndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickSelectBtn2AndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mClickSelectBtn3AndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mClickSelectBtn4AndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mClickSelectBtn5AndroidViewViewOnClickListener;
  private OnClickListenerImpl5 mClickSelectBtn6AndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers

  public MeSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 must match the highest slot used above plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MeSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The entries are reordered into the superclass parameter order. Slot 3 becomes tvForgetPayPwd
    // and slot 2 becomes tvModifySettingsPwd, as the listener wiring below confirms.
    super(bindingComponent, root, 1
        , (TextView) bindings[8]
        , (TitleMainLayoutBinding) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Slots 0, 1, 4, 5 and 6 have no superclass field, so they are kept here so that listeners can
    // be attached to them.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    // Tags are reset only on the views that get bound values; the id-mapped slots 8 and 9 keep
    // theirs.
    this.tvForgetPayPwd.setTag(null);
    this.tvModifySettingsPwd.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches the 0x6 mask, so the next pass reattaches all six listeners. The include is
        // invalidated as well.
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
    // Bindings waiting only inside the included title layout still count as pending here.
    if (layoutInput.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.click is the only variable accepted; for any other id the result is false.
    if (BR.click == variableId) {
      setClick((MeSettingsActivity.BtnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Raises flag 0x2, notifies observers of BR.click and schedules a rebind; the listeners change
   * only on the next pass.
   */
  public void setClick(@Nullable MeSettingsActivity.BtnClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so anything it observes follows the outer
    // lifecycle.
    layoutInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is layoutInput, the only observed field counted in the constructor.
        return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
    // Only a full change (BR._all) on the include raises flag 0x1. No mask below tests 0x1, so the
    // effect is the rebind that returning true asks for.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickSelectBtn1AndroidViewViewOnClickListener = null;
    View.OnClickListener clickSelectBtn2AndroidViewViewOnClickListener = null;
    View.OnClickListener clickSelectBtn3AndroidViewViewOnClickListener = null;
    View.OnClickListener clickSelectBtn4AndroidViewViewOnClickListener = null;
    View.OnClickListener clickSelectBtn5AndroidViewViewOnClickListener = null;
    View.OnClickListener clickSelectBtn6AndroidViewViewOnClickListener = null;
    MeSettingsActivity.BtnClick click = mClick;

    // Mask 0x6 is flag 1 (click) plus flag 2 (invalidate all). After setClick alone, 0x2 & 0x6 =
    // 0x2, so the block runs; after an include change alone, 0x1 & 0x6 = 0, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves all six locals null, so the calls below remove every
                // listener. Otherwise each cached object is created on first use and then reused.
                if (click != null) {
                    // read click::selectBtn1
                    clickSelectBtn1AndroidViewViewOnClickListener = (((mClickSelectBtn1AndroidViewViewOnClickListener == null) ? (mClickSelectBtn1AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickSelectBtn1AndroidViewViewOnClickListener).setValue(click));
                    // read click::selectBtn2
                    clickSelectBtn2AndroidViewViewOnClickListener = (((mClickSelectBtn2AndroidViewViewOnClickListener == null) ? (mClickSelectBtn2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickSelectBtn2AndroidViewViewOnClickListener).setValue(click));
                    // read click::selectBtn3
                    clickSelectBtn3AndroidViewViewOnClickListener = (((mClickSelectBtn3AndroidViewViewOnClickListener == null) ? (mClickSelectBtn3AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickSelectBtn3AndroidViewViewOnClickListener).setValue(click));
                    // read click::selectBtn4
                    clickSelectBtn4AndroidViewViewOnClickListener = (((mClickSelectBtn4AndroidViewViewOnClickListener == null) ? (mClickSelectBtn4AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickSelectBtn4AndroidViewViewOnClickListener).setValue(click));
                    // read click::selectBtn5
                    clickSelectBtn5AndroidViewViewOnClickListener = (((mClickSelectBtn5AndroidViewViewOnClickListener == null) ? (mClickSelectBtn5AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickSelectBtn5AndroidViewViewOnClickListener).setValue(click));
                    // read click::selectBtn6
                    clickSelectBtn6AndroidViewViewOnClickListener = (((mClickSelectBtn6AndroidViewViewOnClickListener == null) ? (mClickSelectBtn6AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickSelectBtn6AndroidViewViewOnClickListener).setValue(click));
                }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      this.mboundView1.setOnClickListener(clickSelectBtn1AndroidViewViewOnClickListener);
      // Slot 2 (tvModifySettingsPwd) gets selectBtn2 and slot 3 (tvForgetPayPwd) gets selectBtn3.
      // The slot number, not the field name, decides which handler a view calls.
      this.tvModifySettingsPwd.setOnClickListener(clickSelectBtn2AndroidViewViewOnClickListener);
      this.tvForgetPayPwd.setOnClickListener(clickSelectBtn3AndroidViewViewOnClickListener);
      this.mboundView4.setOnClickListener(clickSelectBtn4AndroidViewViewOnClickListener);
      this.mboundView5.setOnClickListener(clickSelectBtn5AndroidViewViewOnClickListener);
      this.mboundView6.setOnClickListener(clickSelectBtn6AndroidViewViewOnClickListener);
    }
    // The included binding runs after this binding's own updates on every pass, whatever the flags
    // were.
    executeBindingsOn(layoutInput);
  }
  /**
   * Sends clicks to selectBtn1. setValue returns null when given null, so no listener is attached
   * then.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private MeSettingsActivity.BtnClick value;
    public OnClickListenerImpl setValue(MeSettingsActivity.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn1(arg0); 
    }
  }
  /**
   * The same pattern sends clicks to selectBtn2.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private MeSettingsActivity.BtnClick value;
    public OnClickListenerImpl1 setValue(MeSettingsActivity.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn2(arg0); 
    }
  }
  /**
   * The same pattern sends clicks to selectBtn3.
   */
  public static class OnClickListenerImpl2 implements View.OnClickListener{
    private MeSettingsActivity.BtnClick value;
    public OnClickListenerImpl2 setValue(MeSettingsActivity.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn3(arg0); 
    }
  }
  /**
   * The same pattern sends clicks to selectBtn4.
   */
  public static class OnClickListenerImpl3 implements View.OnClickListener{
    private MeSettingsActivity.BtnClick value;
    public OnClickListenerImpl3 setValue(MeSettingsActivity.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn4(arg0); 
    }
  }
  /**
   * The same pattern sends clicks to selectBtn5.
   */
  public static class OnClickListenerImpl4 implements View.OnClickListener{
    private MeSettingsActivity.BtnClick value;
    public OnClickListenerImpl4 setValue(MeSettingsActivity.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn5(arg0); 
    }
  }
  /**
   * The same pattern sends clicks to selectBtn6.
   */
  public static class OnClickListenerImpl5 implements View.OnClickListener{
    private MeSettingsActivity.BtnClick value;
    public OnClickListenerImpl5 setValue(MeSettingsActivity.BtnClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.selectBtn6(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutInput
      flag 1 (0x2L): click
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
