// Stand-in for android.databinding.DataBinderMapper from the data binding runtime library
// (com.android.databinding:library), which no reachable registry serves.
package android.databinding;

import android.view.View;

import java.util.List;

/** Turns an inflated layout into its binding; one mapper per module, merged by MergedDataBinderMapper. */
public abstract class DataBinderMapper {
  /** The binding for a layout inflated as the single view {@code view}, or null if not this mapper's layout. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding for a merge layout inflated as several sibling views, or null. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId);

  /** The layout id for a root tag such as "layout/me_fragment_0", or 0 if unknown. */
  public abstract int getLayoutId(String tag);

  /** The name of a BR id, or null if unknown. */
  public abstract String convertBrIdToString(int id);

  /** Mappers of the modules this one depends on. */
  public abstract List<DataBinderMapper> collectDependencies();
}
