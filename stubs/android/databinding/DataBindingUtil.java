// Stand-in for android.databinding.DataBindingUtil from the data binding runtime library
// (com.android.databinding:library), which no reachable registry serves.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates binding layouts and binds views through the app's generated DataBinderMapperImpl. */
public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /** The app sets no default component (it has no binding adapters). */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  /** Inflates the layout and returns its binding (of the views added to parent when attaching). */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, null);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /** Sets the activity's content to the layout and returns the binding of it. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, null);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(bindingComponent, content, 0, layoutId);
  }

  /** Binds a root view inflated from layoutId, or returns the binding it already has. */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
      ViewGroup parent, int startChildren, int layoutId) {
    int added = parent.getChildCount() - startChildren;
    if (added == 1) {
      return bind(component, parent.getChildAt(startChildren), layoutId);
    }
    View[] views = new View[added];
    for (int i = 0; i < added; i++) {
      views[i] = parent.getChildAt(startChildren + i);
    }
    return (T) sMapper.getDataBinder(component, views, layoutId);
  }
}
