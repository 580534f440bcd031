/*
 * Concrete binding for web_view_x5_activity: the public constructor maps the view tree into a
 * four-slot array by index and hands the slots to the base class. The layout declares no
 * variables, so the only state is mDirtyFlags, a bit set guarded by synchronized(this), where 0x1
 * marks a change reported by the included binding and 0x2 is set by invalidateAll. executeBindings
 * clears the flags and rebinds only the included layout.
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

import com.nortazo.happybuilding.R;

public class WebViewX5ActivityBindingImpl extends WebViewX5ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots; slot 0 (the root) includes title_main_layout, and that layout's binding is
        // stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{"title_main_layout"},
            new int[]{1},
            new int[]{R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views without expressions get fixed slots (webView at 2, pb at 3), matching
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.pb, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WebViewX5ActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewX5ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the included binding, local field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (com.nortazo.happybuilding.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.nortazo.happybuilding.web.X5WebView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because this layout has no variables
        // to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.happybuilding.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.happybuilding.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so a change that arrives while binding runs sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInput
        flag 1 (0x2L): null
    flag mapping end*/
}
