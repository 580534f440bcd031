/*
 * Read-only page holder filled from JSON with no setters; items stays null if the response omits
 * it.
 */
package com.nortazo.happybuilding.model.home;

import java.util.List;

/**
 * 公告列表的一页：items 为本页数据，totalCount 为总条数。
 */
public class AfficheResponseBean {
    private List<AfficheListBean> items;
    private int totalCount;

    public List<AfficheListBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
