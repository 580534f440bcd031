/*
 * Read-only page holder filled from JSON; totalCount stays 0 and items null when the response
 * omits them.
 */
package com.nortazo.happybuilding.model.me;

import java.util.List;

/**
 * 账户流水的一页：items 为本页数据，totalCount 为总条数。
 */
public class TradeResponseBean {
    private List<TradeItemBean> items;
    private int totalCount;

    public List<TradeItemBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
