// Stand-in for com.zhy.adapter.recyclerview.CommonAdapter from hongyangAndroid's baseAdapter
// library (com.zhy:base-rvadapter), which no reachable registry serves.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** An adapter whose rows all use one layout, filled by convert(). */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
  protected final int mLayoutId;

  public CommonAdapter(Context context, int layoutId, List<T> datas) {
    super(context, datas);
    mLayoutId = layoutId;
  }

  @Override
  protected int getItemLayoutId(int viewType) {
    return mLayoutId;
  }

  @Override
  protected abstract void convert(ViewHolder holder, T t, int position);
}
