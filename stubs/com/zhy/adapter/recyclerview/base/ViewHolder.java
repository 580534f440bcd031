// Stand-in for com.zhy.adapter.recyclerview.base.ViewHolder from hongyangAndroid's baseAdapter
// library (com.zhy:base-rvadapter), which no reachable registry serves.
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** A row's holder that finds its views by id once and caches them. */
public class ViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> mViews = new SparseArray<>();
  private final Context mContext;

  public ViewHolder(Context context, View itemView) {
    super(itemView);
    mContext = context;
  }

  /** The row's view with this id (null if none). */
  @SuppressWarnings("unchecked")
  public <T extends View> T getView(int viewId) {
    View view = mViews.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      if (view != null) {
        mViews.put(viewId, view);
      }
    }
    return (T) view;
  }

  public ViewHolder setText(int viewId, String text) {
    TextView view = getView(viewId);
    view.setText(text);
    return this;
  }

  /** Sets the text colour of a TextView from a colour resource. */
  public ViewHolder setTextColorRes(int viewId, int colorRes) {
    TextView view = getView(viewId);
    view.setTextColor(ContextCompat.getColor(mContext, colorRes));
    return this;
  }
}
