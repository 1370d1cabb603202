/*
 * Shows the property company summary screen: a background image, a news list and an honor banner,
 * all filled from one HouseCommonInfoBO. onInitView registers with EventBus, builds the refresh
 * layout, load service and banner, binds the row listeners, then initPresenter either reuses the
 * copy cached in AppGlobalData or asks DescriptionPresenter to load it. The presenter answers
 * through onGetHouseCommonInfoSuccess, which stores the object where the click listeners read it
 * and redraws each section. On failure it answers through showHouseInfoResult. Pull-to-refresh and
 * MineEvent both start a reload, and onDestroy unregisters and releases the presenter.
 */
package com.eltenor.owner.module.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.base.architecture.bean.HouseLifeInfo;
import com.eltenor.owner.base.architecture.bean.HouseNews;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.databinding.MainActivityDescriptionBinding;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.main.presenter.DescriptionPresenter;
import com.eltenor.owner.read.SetToReadHelper;
import com.eltenor.owner.module.main.contract.DescriptionContract;
import com.eltenor.owner.module.property.adapter.news.NewsListAdapter;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.banner.adapter.HonorBannerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物业公司 - 概述
 */
@Route(path = "/App/ActivityMainDescription")
public class DescriptionActivity extends BaseActivity2<MainActivityDescriptionBinding> implements DescriptionContract.View {


    private static final int DEFAULT_LIMIT = 7;
    private static final HouseLifeInfo.Item MORE_ITEM = new HouseLifeInfo.Item(-1, "更多", true, R.mipmap.ic_life_menu_more);

    /**
     * Set in initPresenter and released in onDestroy; the pull refresh and the event handler both
     * reload through it.
     */
    private DescriptionContract.Presenter presenter;

    /**
     * Switches the news area between loading, empty and content states; it must be registered
     * before loadNewsList runs.
     */
    private LoadService loadService;
    /**
     * Built on the first non-empty news load; later loads only swap its data.
     */
    private NewsListAdapter newsAdapter;

    /**
     * Set to null after a failed load with the loading flag, so refreshHonorBanner hides the
     * section.
     */
    private List<HouseHonor> houseHonors;

    /**
     * Package-private so the click listeners can read links from it; it stays null until the first
     * successful load.
     */
    HouseCommonInfoBO houseCommonInfo;

    /**
     * 初始化主持类并加载数据
     */
    private void initPresenter() {
        presenter = new DescriptionPresenter(this);
        // A cached copy is shown at once with no request. Otherwise the load starts with the
        // loading flag set, so a failure resets the page in showHouseInfoResult.
        HouseCommonInfoBO commonInfo = AppGlobalData.getInstance().getHouseCommonInfo();
        if (commonInfo != null) {
            onGetHouseCommonInfoSuccess(commonInfo);
        } else {
            presenter.loadHouseCommonInfo(true);
        }
    }

    /**
     * 加载背景
     */
    private void loadBackground() {
        // With no about info, the default drawable is loaded directly. Otherwise the background
        // URL loads with that drawable as placeholder and error image, so the default also shows
        // while loading or on failure.
        if (houseCommonInfo == null || houseCommonInfo.getAboutInfo() == null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(R.mipmap.bg_punit_description_default)
                    .centerCrop()
                    .into(viewBinding.imageBackground);
        } else {
            Glide.with(getContext())
                    .asBitmap()
                    .load(houseCommonInfo.getAboutInfo().getBgImg())
                    .centerCrop()
                    .placeholder(R.mipmap.bg_punit_description_default)
                    .error(R.mipmap.bg_punit_description_default)
                    .into(viewBinding.imageBackground);
        }
    }


    /**
     * 刷新最新快报
     */
    private void loadNewsList() {
        // With no data, only the empty state is shown, and newsCard visibility is left as it was.
        if (houseCommonInfo == null) {
            loadService.showCallback(EmptyCallback.class);
            // The Transport fills the empty view's message text; the second empty case below sets
            // the same text.
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText("暂未发布快报");
                }
            });
            return;
        }

        viewBinding.newsCard.setVisibility(View.VISIBLE);

        // A null or empty list counts as empty: the recycler is hidden and the empty state shows
        // inside the now-visible card.
        if (houseCommonInfo.getNewsList() == null || houseCommonInfo.getNewsList().size() <= 0) {
            viewBinding.newsRecycler.setVisibility(View.GONE);
            loadService.showCallback(EmptyCallback.class);
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText("暂未发布快报");
                }
            });
            return;
        }

        // The adapter, its click handler and the layout manager are set up only once; later loads
        // replace the list through setNewData.
        if (newsAdapter == null) {
            newsAdapter = new NewsListAdapter((houseCommonInfo.getNewsList()), true);
            newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the container child act, and only for items that have a link.
                    // The item is marked read by its id before the link opens.
                    HouseNews item = (HouseNews) adapter.getItem(position);
                    int id = view.getId();
                    if (id == R.id.container) {
                        if (StringUtils2.isEmpty(item.getLink())) return;
                        SetToReadHelper.setToRead(SetToReadType.PropertyNews, item.getId());
                        WebViewEx.navigation(item.getLink(), true);
                    }
                }
            });
            viewBinding.newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.newsRecycler.setAdapter(newsAdapter);
        } else {
            newsAdapter.setNewData(houseCommonInfo.getNewsList());
        }
        viewBinding.newsRecycler.setVisibility(View.VISIBLE);
        loadService.showSuccess();
    }


    /**
     * 绑定点击相关监听
     */
    private void bindClickListeners() {
        // 下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads without the loading flag, so on failure the current content stays and
                // only the refresh ends.
                presenter.loadHouseCommonInfo(false);
            }
        });
        // 物业服务联系人
        viewBinding.llServiceContact.setOnClickListener(new ServiceContactClickListener(this));
        // 物业关于
        viewBinding.llServiceCommunity.setOnClickListener(new AboutClickListener(this));
        // 物业服务团队
        viewBinding.llServiceTeam.setOnClickListener(new TeamClickListener(this));
        // 物业信息
        viewBinding.llServicePunitInfo.setOnClickListener(new PunitClickListener(this));
        // 物业意见反馈
        viewBinding.tvFeedback.setOnClickListener(new FeedbackClickListener(this));
        // 荣誉更多
        viewBinding.tvHonorMore.setOnClickListener(new HonorListClickListener(this));
        // 快报更多
        viewBinding.newsMore.setOnClickListener(new NewsListClickListener(this));
    }


    /**
     * 初始化控件及荣誉banner
     */
    private void initBannerAndViews() {
        RefreshConfig.initOfCommunity(getActivity(), viewBinding.refreshLayout);
        ClickUtils.applyClickEffect(viewBinding.llServiceCommunity, viewBinding.llServiceContact, viewBinding.llServicePunitInfo, viewBinding.llServiceTeam, viewBinding.tvFeedback);
        // Starts in the loading state until the first loadNewsList call replaces it.
        loadService = LoadServiceFactory.getInstance().register(viewBinding.newsContainerLayout);
        loadService.showCallback(LoadingCallback.class);
        // The banner neither autoplays nor loops and hides its indicator. Its second reveal width
        // is the screen width minus 385 dp converted to pixels.
        viewBinding.bvpHonor.setAutoPlay(false)
                .setCanLoop(false)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10), ScreenUtils.getScreenSize(getContext())[0] - AutoSizeUtils.dp2px(getContext(), 385))
                .setIndicatorVisibility(View.GONE)
                .setLifecycleRegistry(getLifecycle())
                .setOrientation(RecyclerView.HORIZONTAL)
                .setAdapter(new HonorBannerAdapter())
                .create();
    }

    /**
     * 刷新物业荣誉
     */
    private void refreshHonorBanner() {
        // A null or empty list hides the whole honor container. Otherwise the banner gets the
        // data, returns to the first page and is shown.
        if (houseHonors == null || houseHonors.isEmpty()) {
            viewBinding.flHonorContainer.setVisibility(View.GONE);
        } else {
            viewBinding.bvpHonor.refreshData(houseHonors);
            viewBinding.bvpHonor.setCurrentItem(0);
            viewBinding.flHonorContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration from onInitView; the null check covers a destroy before
        // initPresenter ran.
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void showHouseInfoLoading() {

    }

    @Override
    public void showHouseInfoEmpty() {
        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Failure path: the message is always toasted and the refresh ends as failed. With the loading
     * flag set, the background and news list are redrawn from the current houseCommonInfo (still
     * null after a failed first load), and the honor banner is hidden.
     */
    @Override
    public void showHouseInfoResult(boolean showLoading, String msg) {
        showToast(msg);
        if (showLoading) {
            loadBackground();
            loadNewsList();
            houseHonors = null;
            refreshHonorBanner();
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
        }
        viewBinding.refreshLayout.finishRefresh(false);
    }

    /**
     * Storing bo in the global cache lets the next opening of this screen skip the request. bo
     * must not be null, since its honor list is read directly.
     */
    @Override
    public void onGetHouseCommonInfoSuccess(HouseCommonInfoBO bo) {
        houseCommonInfo = bo;
        AppGlobalData.getInstance().setHouseCommonInfo(bo);
        loadBackground();
        loadNewsList();
        houseHonors = bo.getHouseHonorList();
        refreshHonorBanner();
        viewBinding.refreshLayout.finishRefresh(true);
    }

    /**
     * The load service and banner must exist before initPresenter, because a cached copy is drawn
     * synchronously inside that call.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initBannerAndViews();
        bindClickListeners();
        initPresenter();
    }

    // 物业刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitEvent(MineEvent event) {
        // Reloads with the loading flag set, so a failure resets the page as in
        // showHouseInfoResult.
        presenter.loadHouseCommonInfo(true);
    }
}
