/*
 * Loads notices page by page into mListData, which is the adapter's own list. Each reply appends
 * its items, records the server's total count and sets the load-more footer. Pull-to-refresh
 * clears the rows and restarts at page 1. Load-more raises page and requests the next one, and a
 * failed request moves page back by one. Tapping a row opens the web view for that notice's id.
 */
package com.nortazo.happybuilding.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.AfficheNoticeActivityBinding;
import com.nortazo.happybuilding.model.home.AfficheListBean;
import com.nortazo.happybuilding.model.home.AfficheResponseBean;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.utils.ListUtil;
import com.nortazo.happybuilding.utils.Logger;
import com.nortazo.happybuilding.web.WebViewX5Activity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged notice list, 5 items per page, with pull-to-refresh and load-more. The scroll position
 * taken just before a page is added is reapplied after it.
 */
public class AfficheNewsListActivity extends BaseActivity {
    Logger logger = Logger.getLogger("AfficheNoticeActivity");
    private AfficheNoticeActivityBinding binding;
    private List<AfficheListBean> mListData = new ArrayList<>();
    /**
     * Total from the last reply. Load-more asks for another page only while fewer rows than this
     * are shown.
     */
    private int mTotalCount;
    /**
     * Page last requested, counted from 1; it is changed only by the two listeners and the error
     * path.
     */
    private int page = 1;
    /**
     * Adapter position of the top visible row; lastOffset below is that row's top edge in pixels.
     */
    private int lastPosition;
    private int lastOffset;
    private CommonAdapter<AfficheListBean> mHomeNewMsgAdapter;

    public static Intent getIntent(Context context) {
        return new Intent(context, AfficheNewsListActivity.class);
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }

    @Override
    protected View getLayoutId() {
        binding = AfficheNoticeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.layoutInput.tvTitle.setText("最新动态");
        // The adapter wraps mListData itself, so rows change by adding to or clearing that list
        // and then notifying.
        mHomeNewMsgAdapter = new CommonAdapter<AfficheListBean>(this, R.layout.home_item_news_layout, mListData) {
            @Override
            protected void convert(ViewHolder holder, AfficheListBean item, int position) {
                // The tip text is blanked for every row.
                holder.setText(R.id.tv_news_item_tip, "");
                holder.setText(R.id.tv_news_item_content, item.getTitle());
                holder.setText(R.id.tv_news_item_date, item.getCreatedAtStr());
            }
        };
        binding.refreshLayout.setOnRefreshListener(mRefreshListener);
        binding.rvAffiche.useDefaultLoadMore();
        binding.rvAffiche.setLoadMoreListener(mLoadMoreListener);
        binding.rvAffiche.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAffiche.setAdapter(mHomeNewMsgAdapter);
        mHomeNewMsgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mListData directly because adapter rows match list items one to
                // one.
                startActivity(WebViewX5Activity.getIntent(AfficheNewsListActivity.this, mListData.get(position).getId(),WebViewX5Activity.TYPE_NOTICE));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The first page is loaded straight away, before any refresh or load-more.
        queryAfficheListData(1);
    }

    /**
     * The parameter shadows the field, so the request uses the page passed in.
     */
    private void queryAfficheListData(int page) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "5");
        params.put("orgId", "3");
        RetrofitClient.getInstance()
                .builder(ApiCommom.class)
                .getNoticeList(params)
                .compose(HttpConfig.toTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<AfficheResponseBean>(this) {

                    @Override
                    protected void onSuccess(AfficheResponseBean result) {
                        AfficheNewsListActivity.this.initDataList(result);
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                        // The page never arrived: the spinner stops and the field goes back to the
                        // last page loaded, so the next load-more asks for this page again.
                        binding.refreshLayout.setRefreshing(false);
                        AfficheNewsListActivity.this.page = page - 1;
                    }
                });
    }

    private void initDataList(AfficheResponseBean result) {
        // The spinner stops, and the position is taken before any rows are added, so it refers to
        // the list as it was.
        binding.refreshLayout.setRefreshing(false);
        getPositionAndOffset();
        if (result == null) {
            return;
        }
        mTotalCount = result.getTotalCount();

        if (mHomeNewMsgAdapter != null && !ListUtil.isEmpty(result.getItems())) {
            mListData.addAll(result.getItems());
            mHomeNewMsgAdapter.notifyDataSetChanged();
        }

        // The first argument to loadMoreFinish means the list is empty and the second means there
        // is more to load. With a total of 12: 0 rows gives empty with no more; 3 rows gives no
        // more; 5 or 10 rows give more; 12 rows give no more. Exactly 4 rows falls to the last
        // branch, which gives no more.
        if (mHomeNewMsgAdapter.getItemCount() == 0) {
            binding.rvAffiche.loadMoreFinish(true, false);

        } else if (mHomeNewMsgAdapter.getItemCount() > 0 && mHomeNewMsgAdapter.getItemCount() < 4) {
            binding.rvAffiche.loadMoreFinish(false, false);

        } else if (mHomeNewMsgAdapter.getItemCount() > 4 && mHomeNewMsgAdapter.getItemCount() < mTotalCount) {
            binding.rvAffiche.loadMoreFinish(false, true);

        } else {
            binding.rvAffiche.loadMoreFinish(false, false);

        }
        // Reapplies the position taken above, so appending a page does not move the view.
        scrollToPosition();
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Rows are cleared before the request, so the reply fills an empty list instead of
            // appending to the old one.
            if (!ListUtil.isEmpty(mListData)) {
                mListData.clear();
                mHomeNewMsgAdapter.notifyDataSetChanged();
            }

            page = 1;
            queryAfficheListData(page);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            // No page is requested while a refresh runs, so a refresh and a load-more cannot both
            // append.
            if (binding.refreshLayout.isRefreshing()) {
                return;
            }
            // For example, with 5 rows of 12, page goes from 1 to 2, the footer shows there is
            // more, and page 2 is requested.
            if (mHomeNewMsgAdapter != null && mHomeNewMsgAdapter.getItemCount() < mTotalCount) {
                page++;
                binding.rvAffiche.loadMoreFinish(false, true);
                queryAfficheListData(page);
            } else {
                binding.rvAffiche.loadMoreFinish(false, false);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the stored position current when the screen leaves the foreground.
        getPositionAndOffset();
    }

    private void getPositionAndOffset() {
        //获取可视的第一个view
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvAffiche.getLayoutManager();
        // In a linear list the first laid-out child is the top visible row. With no children, the
        // stored values stay as they were.
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {

            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    private void scrollToPosition() {
        // With no rows laid out yet, lastPosition keeps its start value 0, the top.
        if (binding.rvAffiche.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) binding.rvAffiche.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListData != null) {
            // Drops the rows held by the list when the screen is destroyed.
            mListData.clear();
        }
    }
}
