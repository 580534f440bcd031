/*
 * Paged list of account transactions. queryTradeListData requests the page held in page, and
 * initDataList appends the returned items to mListData and sets the load-more footer from the row
 * count and the server's totalCount. Pull-to-refresh clears the rows and restarts at page 1.
 * Load-more advances page only while fewer rows are shown than the server reports. Requests are
 * bound to the activity lifecycle, and a failed one stops the spinner and steps page back.
 */
package com.nortazo.happybuilding.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.AfficheNoticeActivityBinding;
import com.nortazo.happybuilding.model.me.TradeItemBean;
import com.nortazo.happybuilding.model.me.TradeResponseBean;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;
import com.nortazo.happybuilding.utils.ListUtil;
import com.nortazo.happybuilding.utils.Logger;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 ** 账户流水
 */
public class MeAccountTradeListActivity extends BaseActivity {


    private AfficheNoticeActivityBinding binding;

    public static Intent getIntent(Context context) {
        return new Intent(context, MeAccountTradeListActivity.class);
    }

    @Override
    protected View getLayoutId() {
        binding = AfficheNoticeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    Logger logger = Logger.getLogger("AfficheNoticeActivity");
    private CommonAdapter<TradeItemBean> mTradeAdapter;
    /**
     * The adapter holds this same list, so changes here followed by notifyDataSetChanged are what
     * the screen shows.
     */
    private List<TradeItemBean> mListData = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; changed only by refresh, load-more and the error
     * rollback.
     */
    private int page = 1;
    /**
     * Total from the last successful response, 0 until then, so load-more requests nothing before
     * the first page arrives.
     */
    private int mTotalCount;


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutInput.tvTitle.setText("账户流水");

        mTradeAdapter = new CommonAdapter<TradeItemBean>(this, R.layout.me_item_trade_layout, mListData) {
            @Override
            protected void convert(ViewHolder holder, TradeItemBean data, int position) {

                holder.setText(R.id.tv_des, data.getTypeName());
                holder.setText(R.id.tv_cost, data.getAmount());
                holder.setText(R.id.tv_time, data.getOperationTime());
                holder.setText(R.id.tv_last_cost, "余额："+data.getLatestAccount());
            }
        };

        binding.refreshLayout.setOnRefreshListener(mRefreshListener);
        //开启默认的加载更多。
        binding.rvAffiche.useDefaultLoadMore();
        // The footer starts in the same state initDataList sets for an empty list, until the first
        // page comes back.
        binding.rvAffiche.loadMoreFinish(true, false);
        binding.rvAffiche.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

        binding.rvAffiche.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAffiche.setAdapter(mTradeAdapter);
        queryTradeListData();
    }


    /**
     * 下拉刷新。
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            // Clearing before the request keeps the new first page from being appended after the
            // old rows.
            if (!ListUtil.isEmpty(mListData)) {
                mListData.clear();
                mTradeAdapter.notifyDataSetChanged();
            }
            page = 1;
            queryTradeListData();
        }
    };

    /**
     * 加载更多。
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Skipped while a pull-to-refresh is in flight, because that request resets page and
            // the list.
            if (binding.refreshLayout.isRefreshing()) {
                return;
            }
            // Example: with 20 rows shown and totalCount 45, page becomes 2 and the next rows are
            // requested; at 40 it becomes 3; at 45 the else branch reports nothing more.
            if (mTradeAdapter != null && mTradeAdapter.getItemCount() < mTotalCount) {
                page++;
                binding.rvAffiche.loadMoreFinish(false, true);
                queryTradeListData();
            } else {
                binding.rvAffiche.loadMoreFinish(false, false);
            }

        }
    };

    @Override
    protected Class getContractClazz() {
        return null;
    }

    // 获取账户流水
    private void queryTradeListData() {
        // Keys are the server's parameter names; each page asks for 20 rows, and orgId is sent as
        // a fixed value.
        Map map = new LinkedHashMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "20");
        map.put("orgId", "3");
        map.put("userId", UserUtil.getUid());
        RetrofitClient.getInstance().builder(ApiCommom.class)
                .getTradeList(map)
                .compose(HttpConfig.toTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<TradeResponseBean>(this) {
                    @Override
                    protected void onSuccess(TradeResponseBean data) {
                        initDataList(data);
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                        // The page never arrived: the spinner stops and page goes back to the last
                        // page loaded, so the next load-more asks for this page again.
                        binding.refreshLayout.setRefreshing(false);
                        page--;
                    }
                });
    }

    private void initDataList(TradeResponseBean data) {
        // The spinner is stopped before the null check, so it also stops when no body arrives.
        binding.refreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        mTotalCount = data.getTotalCount();
        // A missing or empty item list leaves the rows as they are, but mTotalCount is still
        // updated.
        if (mTradeAdapter != null && !ListUtil.isEmpty(data.getItems())) {
            mListData.addAll(data.getItems());
            mTradeAdapter.notifyDataSetChanged();
        }
        // Footer by row count: 0 rows gives (true, false); 1 to 3 gives (false, false); 5 or more
        // and below totalCount gives (false, true); anything else, including exactly 4 rows or all
        // rows loaded, gives (false, false). E.g. 20 of 45 leaves load-more on.
        if (mTradeAdapter.getItemCount() == 0) {
            binding.rvAffiche.loadMoreFinish(true, false);
        } else if (mTradeAdapter.getItemCount() > 0 && mTradeAdapter.getItemCount() < 4) {
            binding.rvAffiche.loadMoreFinish(false, false);
        } else if (mTradeAdapter.getItemCount() > 4 && mTradeAdapter.getItemCount() < mTotalCount) {
            binding.rvAffiche.loadMoreFinish(false, true);
        } else {
            binding.rvAffiche.loadMoreFinish(false, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListData != null){
            mListData.clear();
        }
    }
}
