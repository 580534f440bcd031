// Stand-in for com.zhouwei.mzbanner.holder.MZViewHolder from zhouwei's MZBannerView library,
// which no reachable registry serves.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes and fills the view of one banner page. */
public interface MZViewHolder<T> {
  View createView(Context context);

  void onBind(Context context, int position, T data);
}
