// Stand-in for com.zhy.adapter.recyclerview.MultiItemTypeAdapter from hongyangAndroid's
// baseAdapter library (com.zhy:base-rvadapter), which no reachable registry serves.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter over a list the caller owns: it keeps that same list object, so the
 * caller may change it in place and call notifyDataSetChanged(). A tap on a row reports the row's
 * adapter position to the OnItemClickListener.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
  protected final Context mContext;
  protected final List<T> mDatas;
  private OnItemClickListener mOnItemClickListener;

  public MultiItemTypeAdapter(Context context, List<T> datas) {
    mContext = context;
    mDatas = datas;
  }

  /** The layout inflated for a row of this view type. */
  protected abstract int getItemLayoutId(int viewType);

  /** Fills the row at {@code position} with {@code t}. */
  protected abstract void convert(ViewHolder holder, T t, int position);

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = mContext != null ? mContext : parent.getContext();
    View itemView = LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false);
    final ViewHolder holder = new ViewHolder(context, itemView);
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
          mOnItemClickListener.onItemClick(v, holder, position);
        }
      }
    });
    itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
            && mOnItemClickListener.onItemLongClick(v, holder, position);
      }
    });
    return holder;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    convert(holder, mDatas.get(position), position);
  }

  @Override
  public int getItemCount() {
    return mDatas == null ? 0 : mDatas.size();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

    boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
  }
}
