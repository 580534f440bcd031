/*
 * Drives the app's home screen: a banner carousel, a weather line, a four-column service menu and
 * a list of notices, each filled by a presenter callback from HomeMainContract.View. onInitView
 * fires the banner, weather, menu and notice queries. Pull-to-refresh and the offline reload
 * button fire the same queries except weather. The three *HaveFlag fields record which sections
 * have delivered data, and initExceptionLayout reads them with the current connectivity to choose
 * between the exception stub (network or empty view) and the home layout. onResume and
 * onHiddenChanged query the menu again, and the banner's autoplay is paused and restarted around
 * onPause and onResume.
 */
package com.nortazo.happybuilding.ui.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.app.App;
import com.nortazo.happybuilding.base.BaseFragment;
import com.nortazo.happybuilding.databinding.HomeMainFragmentBinding;
import com.nortazo.happybuilding.model.home.AfficheListBean;
import com.nortazo.happybuilding.model.home.HomeBannerBean;
import com.nortazo.happybuilding.model.home.HomeMenuBean;
import com.nortazo.happybuilding.model.home.HomeWeatherBean;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.presenter.home.HomeMainContract;
import com.nortazo.happybuilding.presenter.home.HomeMainPresenterImp;
import com.nortazo.happybuilding.utils.ListUtil;
import com.nortazo.happybuilding.utils.Logger;
import com.nortazo.happybuilding.utils.NetWorkUtil;
import com.nortazo.happybuilding.utils.image.ImageLoadUtils;
import com.nortazo.happybuilding.web.WebViewX5Activity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeMainFragment extends BaseFragment<HomeMainPresenterImp> implements HomeMainContract.View {

    private HomeMainFragmentBinding binding;
    private static final Logger logger = Logger.getLogger("HomeMainFragment");
    private CommonAdapter<HomeMenuBean> mHomeMenuAdapter;
    private CommonAdapter<AfficheListBean> mHomeNewMsgAdapter;
    /**
     * These three flags are set only when a section receives a non-empty list and are never
     * cleared here, so once any section has loaded, initExceptionLayout keeps the home layout
     * visible while online.
     */
    private boolean mBannerHaveFlag ;
    private boolean mHomeMenuHaveFlag ;
    private boolean mHomeNewMsgHaveFlag ;
    /**
     * Keeps the last non-empty banner list; the page click listener reads it, and onPause and
     * onResume use its size to decide whether autoplay runs.
     */
    private List<HomeBannerBean> mBannerlist;
    /**
     * Set together with mHomeMenuHaveFlag; it gates the menu re-query in onResume and
     * onHiddenChanged, so those paths only run after a first successful menu load.
     */
    private boolean mHasHomeMenuData;

    @Override
    protected View getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The layout is inflated through data binding, and a BtnClick instance is handed to it so
        // that layout click handlers can reach goMoreNewsList and goDinnerQR.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_main_fragment,
                container, false);
        binding.setClick(new BtnClick());

        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Runs before any callback, with all flags false, so the first screen is the network view
        // when offline or the empty view when online. The home layout appears only when a later
        // call finds a flag set.
        initExceptionLayout();
        dynamicSettingSize();
        mPresenter.queryBannerData();
        mPresenter.getWeather();
        // Passes true here, as the refresh and reload paths do; the resume and unhide paths pass
        // false.
        mPresenter.queryHomeMenuData(true);
        mPresenter.queryHomeNewMsgList();

        binding.refreshLayout.setOnRefreshListener(mRefreshListener);

        // Pull-to-refresh is enabled only while the scroll view sits at scrollY 0, so a downward
        // swipe inside scrolled content scrolls back instead of triggering a refresh.
        binding.scrowview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                binding.refreshLayout.setEnabled(binding.scrowview.getScrollY() == 0);
            }
        });
    }

    private void initExceptionLayout() {
        if(!NetWorkUtil.isNetworkConnected(App.getContext())){
            // A ViewStub removes itself from the hierarchy once inflated, so this lookup returns
            // null on later calls and the stub is inflated at most once.
            ViewStub mStub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (mStub != null){
                View mView = mStub.inflate();
                RelativeLayout empty_layout = mView.findViewById(R.id.rl_empty);
                RelativeLayout network_layout = mView.findViewById(R.id.rl_network);
                empty_layout.setVisibility(View.GONE);
                network_layout.setVisibility(View.VISIBLE);

                // Reload re-queries banner, menu and notices but not weather.
                TextView reload = mView.findViewById(R.id.tv_reload);
                reload.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        mPresenter.queryBannerData();
                        mPresenter.queryHomeMenuData(true);
                        mPresenter.queryHomeNewMsgList();
                    }
                });
            }
            // While offline the home layout is hidden even if sections loaded earlier.
            binding.homeLayout.setVisibility(View.GONE);
        }else if(NetWorkUtil.isNetworkConnected(App.getContext())){
            // When online, the empty view appears only while none of banner, menu or news has
            // delivered data. Once any section has loaded, the home layout shows and a network
            // view inflated while offline is hidden.
            if(!mBannerHaveFlag&&!mHomeMenuHaveFlag&&!mHomeNewMsgHaveFlag){
                ViewStub mStub = binding.getRoot().findViewById(R.id.view_excep_stub);
                if (mStub != null){
                    View mView = mStub.inflate();
                    RelativeLayout empty_layout = mView.findViewById(R.id.rl_empty);
                    RelativeLayout network_layout = mView.findViewById(R.id.rl_network);
                    empty_layout.setVisibility(View.VISIBLE);
                    network_layout.setVisibility(View.GONE);
                }
                binding.homeLayout.setVisibility(View.GONE);
            }else{
                // rl_network exists only if the stub was inflated on an earlier call; otherwise
                // the lookup is null and nothing is hidden.
                View network_layout = binding.getRoot().findViewById(R.id.rl_network);
                if (network_layout != null){
                    network_layout.setVisibility(View.GONE);
                }
                binding.homeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected Class getContractClazz() {
        return HomeMainContract.class;
    }

    @Override
    public void getBannerInfo(final List<HomeBannerBean> mBannerlist) {
        // A null or empty list hides the banner and leaves both mBannerHaveFlag and mBannerlist as
        // they were.
        if (ListUtil.isEmpty(mBannerlist)){
            binding.bannerNormal.setVisibility(View.GONE);
        }else{
            binding.bannerNormal.setVisibility(View.VISIBLE);
            mBannerHaveFlag = true;
            this.mBannerlist = mBannerlist;
            binding.bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int i) {
                    // Reads the field rather than the parameter, so a click uses the most recent
                    // list; pages whose URL is empty open nothing.
                    if (!ListUtil.isEmpty(HomeMainFragment.this.mBannerlist) &&
                            !TextUtils.isEmpty(HomeMainFragment.this.mBannerlist.get(i).getUrlAddress())){
                        startActivity(WebViewX5Activity.getIntent(
                                getActivity(),HomeMainFragment.this.mBannerlist.get(i).getTitle(),HomeMainFragment.this.mBannerlist.get(i).getUrlAddress()));
                    }
                }
            });
            // A single banner page does not loop; several pages loop again.
            if(this.mBannerlist.size()==1){
                binding.bannerNormal.setCanLoop(false);
            }else{
                binding.bannerNormal.setCanLoop(true);
            }
            // Each page gets a BannerPaddingViewHolder from this creator, and start() begins
            // autoplay only after looping has been set.
            binding.bannerNormal.setPages(mBannerlist, new MZHolderCreator<BannerPaddingViewHolder>() {
                @Override
                public BannerPaddingViewHolder createViewHolder() {
                    return new BannerPaddingViewHolder();
                }
            });
            binding.bannerNormal.start();
        }
    }

    @Override
    public void getHomeMenuList(final List<HomeMenuBean> menuListData) {
        // An empty result returns before setting any flag or re-evaluating the exception layout,
        // so a previous adapter stays in place.
        if(ListUtil.isEmpty(menuListData)){
            return;
        }
        mHomeMenuHaveFlag = true;
        mHasHomeMenuData = true;
        mHomeMenuAdapter = new CommonAdapter<HomeMenuBean>(getActivity(),R.layout.home_item_menu_layout,menuListData) {
            @Override
            protected void convert(ViewHolder holder, HomeMenuBean homeMenuBean, int position) {
                holder.setText(R.id.tv_home_menu,homeMenuBean.getServiceName());
                ImageView view = holder.getView(R.id.iv_home_menu);
                // Status 1 shows the normal icon with black text and status 2 the gray icon with
                // gray text; any other status sets neither icon nor colour.
                if(homeMenuBean.getStatus()==1){
                    ImageLoadUtils.loadImage(getActivity(),homeMenuBean.getServiceIcon(),view);
                    holder.setTextColorRes(R.id.tv_home_menu,R.color.text_black);
                }else if(homeMenuBean.getStatus()==2){
                    ImageLoadUtils.loadImage(getActivity(),homeMenuBean.getGrayWechatIcon(),view);
                    holder.setTextColorRes(R.id.tv_home_menu,R.color.text_item_name_gray);
                }
            }
        };
        // Four columns with vertical scrolling switched off, so the grid lays out at full height
        // and scrolling is left to the outer scroll view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvHomeMenu.setLayoutManager(gridLayoutManager);
        binding.rvHomeMenu.setAdapter(mHomeMenuAdapter);
        mHomeMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if(menuListData.get(position) == null ){
                    return;
                }
                // The link gets a query string of user id, fromType=app, orgId from the project
                // id, meal type and mobile number. Because "?" is always appended, a jump address
                // ending in "/svc" becomes "/svc?userId=…&fromType=app&orgId=…".
                if(menuListData.get(position).getStatus() == 1&&!TextUtils.isEmpty(menuListData.get(position).getJumpAddress())){
                    startActivity(WebViewX5Activity.getIntent(
                            getActivity(),menuListData.get(position).getServiceName(),menuListData.get(position).getJumpAddress()+
                                    "?userId="+UserUtil.getUid()+
                                    "&fromType=app&orgId="+UserUtil.getProjectId()+
                                    "&mealType="+UserUtil.getMealType()+
                                    "&userMobile="+UserUtil.getUserMobile()));
                }else if(menuListData.get(position).getStatus() ==2 &&!TextUtils.isEmpty(menuListData.get(position).getGraySkipUrl())){
                    startActivity(WebViewX5Activity.getIntent(
                            getActivity(),menuListData.get(position).getServiceName(),menuListData.get(position).getGraySkipUrl()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // mHomeMenuHaveFlag is now true, so this call shows the home layout when online.
        initExceptionLayout();
    }

    @Override
    public void getHomeNewMsgList(final List<AfficheListBean> listData) {

        if(ListUtil.isEmpty(listData)){
            return;
        }
        mHomeNewMsgHaveFlag = true;

        mHomeNewMsgAdapter = new CommonAdapter<AfficheListBean>(getActivity(),R.layout.home_item_news_layout,listData) {
            @Override
            protected void convert(ViewHolder holder, AfficheListBean news, int position) {
                // The tip text is cleared on every bind, so a recycled row never keeps text from
                // an earlier item.
                holder.setText(R.id.tv_news_item_tip,"");
                holder.setText(R.id.tv_news_item_content,news.getTitle());
                holder.setText(R.id.tv_news_item_date,news.getCreatedAtStr());
            }
        };

        // Same non-scrolling approach as the menu grid, so the notice list sizes to its content
        // inside the scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvHomeNews.setLayoutManager(linearLayoutManager);
        binding.rvHomeNews.setAdapter(mHomeNewMsgAdapter);
        mHomeNewMsgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Notices open by id with TYPE_NOTICE rather than by URL.
                startActivity(WebViewX5Activity.getIntent(
                        getActivity(),listData.get(position).getId(),WebViewX5Activity.TYPE_NOTICE));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        initExceptionLayout();
    }

    @Override
    public void showExcepLayout(boolean isExcepLayout) {
        // Visibility comes from the three flags, not from isExcepLayout; initExceptionLayout then
        // applies the connectivity check on top.
        if(!mBannerHaveFlag&&!mHomeMenuHaveFlag&&!mHomeNewMsgHaveFlag){
            binding.homeLayout.setVisibility(View.GONE);
        }else {
            binding.homeLayout.setVisibility(View.VISIBLE);
        }
        initExceptionLayout();
    }

    @Override
    public void getWeather(HomeWeatherBean homeWeatherBean) {
        if(homeWeatherBean!=null){
            // A null bean leaves the previous text. Otherwise it reads weekday and date, then
            // night to day temperature, then the description; a night of 12 and a day of 20 gives
            // "12°C~20°C" in the middle.
            binding.tvWeather.setText(getWeekOfDate(new Date())+"  "+ homeWeatherBean.getNightTemp() + "°C~" + homeWeatherBean.getDayTemp() + "°C  " + homeWeatherBean.getDayWeatherDes());
        }
    }

    /**
     * Formats a date as a weekday name, then the month and day of the month, for the weather line.
     */
    public String getWeekOfDate(Date date) {
        String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // from Sunday; a Wednesday (4) gives index 3.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        // Calendar.MONTH is zero-based, so the +1 turns 2 into 3 for the third month.
        return weekDaysName[intWeek] + " " + (calendar.get(Calendar.MONTH) + 1) + "月" +
                calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    @Override public void onPause() {
        super.onPause();
        // Pauses only when the list has more than one page, the same condition onResume uses to
        // restart autoplay.
        if (!ListUtil.isEmpty(mBannerlist) && mBannerlist.size()>1) {
            binding.bannerNormal.pause();//暂停轮播
        }
    }

    /**
     * createView inflates one banner page and keeps its ImageView, and onBind loads the page's
     * cover URL into that stored view, so onBind depends on createView having run first on the
     * same holder.
     */
    public class BannerPaddingViewHolder implements MZViewHolder<HomeBannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.banner_item_padding, null);
            mImageView = inflate.findViewById(R.id.banner_image);
            return inflate;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerBean data) {
            ImageLoadUtils.loadBannerImage(context,data.getCoverUrl(),mImageView);
        }
    }

    // Adjusts the banner height to the screen density and height
    private void dynamicSettingSize() {
        // The banner height is scaledDensity times 150 or 200, so the user's font scale affects
        // it. Density 2.0 gives 300 px. Density 2.75 on a screen taller than 1920 gives 550 px,
        // and density 3.0 up to 1920 tall gives 450 px. Any other combination keeps the layout's
        // height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.scaledDensity;
        int mHeight = dm.heightPixels;
        // The cast requires the banner's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.bannerNormal.getLayoutParams();
        if(null!=lp){
            if(density == 2.0f){
                lp.height = (int) (density*150);
            }else if (density >= 2.5 && density < 3 && mHeight > 1920){
                lp.height = (int) (density*200);
            }else if (density == 3.0f && mHeight <= 1920){
                lp.height = (int) (density*150);
            }
        }
    }

    /**
     * Re-queries banner, menu and notices, then stops the spinner at once rather than waiting for
     * the callbacks.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mPresenter.queryBannerData();
            mPresenter.queryHomeMenuData(true);
            mPresenter.queryHomeNewMsgList();
            binding.refreshLayout.setRefreshing(false);
        }
    };

    /**
     * Both methods are called from the layout through the binding set in getLayoutId, and each
     * opens its activity.
     */
    public class BtnClick{
        public void goMoreNewsList(View view){
            startActivity(AfficheNewsListActivity.getIntent(getActivity()));
        }

        public void goDinnerQR(View view){
            startActivity(HomeGetDinnerCodeActivity.getIntent(getActivity()));
        }
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again re-queries the menu only if it has loaded before.
        if(!hidden && mHasHomeMenuData){
            mPresenter.queryHomeMenuData(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header shows organisation and user name only when UserUtil.userInfo is set;
        // otherwise the earlier text stays.
        if(UserUtil.userInfo!=null){
            binding.tvTopLocation.setText(UserUtil.userInfo.getOrgName());
            binding.tvTopName.setText("欢迎您，"+UserUtil.userInfo.getUsername());
        }
        // Connectivity and the flags are re-checked on every resume, so the exception layout
        // reflects the state at that moment.
        initExceptionLayout();
        if (!ListUtil.isEmpty(mBannerlist) && mBannerlist.size()>1) {
            binding.bannerNormal.start();//开始轮播
        }
        if(mHasHomeMenuData){
            mPresenter.queryHomeMenuData(false);
        }
    }
}
