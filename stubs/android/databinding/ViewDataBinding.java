// Stand-in for android.databinding.ViewDataBinding from the data binding runtime library
// (com.android.databinding:library), which no reachable registry serves.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.databinding.library.R;

/**
 * Base of the generated binding classes: holds the root view, finds the bound views of an
 * inflated layout (mapBindings) and runs the generated executeBindings() on the main thread.
 */
public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final String LAYOUT_TAG_PREFIX = "layout";

  private final View mRoot;
  private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  /** Set when this binding is an included layout of another; rebinds then go through that one. */
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;

  /** The component is unused: the app has no binding adapters. */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  /** Marks every expression dirty and schedules a rebind. */
  public abstract void invalidateAll();

  /** Whether some bound value changed and executeBindings() has not run since. */
  public abstract boolean hasPendingBindings();

  /** Sets the layout variable with this BR id; false if the layout has no such variable. */
  public abstract boolean setVariable(int variableId, Object value);

  /** Called when an observed local field changes; true if that dirtied this binding. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Writes the dirty expressions to the views. */
  protected abstract void executeBindings();

  /** The outermost view of the bound layout. */
  public View getRoot() {
    return mRoot;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  /**
   * Schedules one executePendingBindings() on the main thread. An included binding asks its
   * container instead, whose pass also runs the included one.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUiThreadHandler.post(mRebindRunnable);
  }

  /** Runs the pending bindings now (for an included binding: its container's). */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      // Asked again from inside executeBindings(): run once more afterwards.
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs the pending bindings of another (included) binding, from this one's pass. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Makes {@code included} part of this binding: its rebinds go through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Stores this binding on the root view, where DataBindingUtil.bind finds it. */
  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    Object binding = view.getTag(R.id.dataBinding);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  @SuppressWarnings("unchecked")
  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Finds the views of a freshly inflated layout. Returns {@code numBindings} slots: the root
   * (tagged "layout/NAME_0") at 0, a view tagged "binding_N" at N, an untagged view whose id is a
   * key of {@code viewsWithIds} at the mapped index, and each included layout, bound to its own
   * binding, at the index its IncludedLayouts entry gives.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // already bound: belongs to another binding
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int boundIndex = -1;
    if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
      boundIndex = parseTagIndex(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      boundIndex = parseTagIndex(tag, BINDING_TAG_PREFIX.length());
    }
    if (boundIndex >= 0) {
      if (bindings[boundIndex] == null) {
        bindings[boundIndex] = view;
      }
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (boundIndex < 0 || includes == null
          || !bindInclude(bindingComponent, child, bindings, includes, boundIndex)) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Binds {@code child} if it is the root of a layout included under bound view {@code parentIndex}. */
  private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
      Object[] bindings, IncludedLayouts includes, int parentIndex) {
    String[] layoutNames = includes.layouts[parentIndex];
    Object tagObject = child.getTag();
    if (layoutNames == null || !(tagObject instanceof String)) {
      return false;
    }
    String tag = (String) tagObject;
    int slash = tag.indexOf('/');
    if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0") || slash < 0) {
      return false;
    }
    String name = tag.substring(slash + 1, tag.length() - 2);
    for (int j = 0; j < layoutNames.length; j++) {
      if (layoutNames[j].equals(name)) {
        int index = includes.indexes[parentIndex][j];
        if (bindings[index] == null) {
          bindings[index] = DataBindingUtil.bind(bindingComponent, child,
              includes.layoutIds[parentIndex][j]);
        }
        return true;
      }
    }
    return false;
  }

  private static int parseTagIndex(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    try {
      return Integer.parseInt(tag.substring(start));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** For each bound view index, the layouts included directly under that view. */
  protected static class IncludedLayouts {
    final String[][] layouts;
    final int[][] indexes;
    final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    /**
     * Under the view at {@code index}, a layout named {@code layouts[j]} (inflated with the id
     * {@code layoutIds[j]}) goes to slot {@code indexes[j]}.
     */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
