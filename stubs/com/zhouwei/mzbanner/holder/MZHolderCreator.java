// Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator from zhouwei's MZBannerView library,
// which no reachable registry serves.
package com.zhouwei.mzbanner.holder;

/** Makes a new holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder<?>> {
  VH createViewHolder();
}
