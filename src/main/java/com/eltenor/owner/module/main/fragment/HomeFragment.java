/*
 * Drives the owner home screen. onInitView registers with EventBus, styles the views and creates
 * the adapters, wires the listeners, and then builds the presenter and starts the first batch of
 * loads. Each load goes through HomeContract.Presenter and comes back through one of the
 * onGet...Success or Failure callbacks. Those callbacks store results in shared fields such as
 * houseIndexInfo, goodsList and plList and show or hide the matching sections; invalidateGuide
 * reads these fields after each result to decide whether the guide card appears. Goods paging is
 * coordinated by goodsPage, goodsRefreshState and goodsLoading across pull-to-refresh, load-more
 * and the goods callbacks, and a MineEvent reruns the initial load sequence.
 */
package com.eltenor.owner.module.main.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.architecture.util.TextUtil;
import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.goods.Goods;
import com.eltenor.owner.bean.house.HouseAdvertising;
import com.eltenor.owner.bean.house.HouseBanner;
import com.eltenor.owner.bean.house.HouseBc;
import com.eltenor.owner.bean.house.HousePl;
import com.eltenor.owner.bean.notice.Notice;
import com.eltenor.owner.bo.house.HouseIndexInfoBO;
import com.eltenor.owner.bo.property.UnpaidFeeBO;
import com.eltenor.owner.databinding.MainHomeFragmentBinding;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.main.presenter.HomePresenter;
import com.eltenor.owner.menu.proxy.AppMenuHandleProxy;
import com.eltenor.owner.pay.propfee.dialog.PayTipDialog;
import com.eltenor.owner.read.SetToReadHelper;
import com.eltenor.owner.event2.EmptyModelE;
import com.eltenor.owner.module.door.AppOpenDoorView;
import com.eltenor.owner.module.main.activity.MainActivity;
import com.eltenor.owner.module.main.adapter.HomeBcAdapter;
import com.eltenor.owner.module.main.adapter.HomeGoodsAdapter;
import com.eltenor.owner.module.main.adapter.HomePlAdapter;
import com.eltenor.owner.module.main.contract.HomeContract;
import com.eltenor.owner.module.menu.adapter.ChannelMenuPreviewAdapter;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.HorizontalLayoutDecoration;
import com.eltenor.owner.view.StaggeredLayoutDecoration;
import com.eltenor.owner.view.banner.adapter.ImageBannerAdapter;
import com.eltenor.owner.view.image.model.BannerImageItem;
import com.eltenor.owner.utils.audio.AudioPlayerHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页的首页
 * - 这里处理首页的初始化、网络请求、点击事件等等
 */
public class HomeFragment extends BaseFragment2<MainHomeFragmentBinding> implements HomeContract.View {
    /**
     * 展示自定义菜单要用的数据
     */
    private List<AppMenu> homeMenuList;
    /**
     * 渠道首页菜单要用的适配器
     */
    private ChannelMenuPreviewAdapter channelMenuAdapter;
    /**
     * 商品的情况
     * -> 首次进入页面为“初始化”，下拉刷新为“刷新”
     * -> 而上拉加载更多则是“上拉加载更多”
     */
    private RefreshState goodsRefreshState = RefreshState.INIT;
    /**
     * Page last requested for goods. It is reset to 1 on init, on refresh and on MineEvent,
     * incremented by load-more, and stepped back to loadPage - 1 when a later page fails.
     */
    private int goodsPage = 1;
    /**
     * 控制商品加载
     */
    private boolean goodsLoading = false;
    /**
     * 商品下拉刷新和上拉加载更多要用的适配器
     */
    private HomeGoodsAdapter goodsAdapter;
    /**
     * 商品
     */
    private List<Goods> goodsList;
    // 下面是业主相关的数据
    private HomeBcAdapter bcAdapter;

    /**
     * Two-column staggered grid adapter for the Pl list; onGetPlListSuccess replaces its data
     * wholesale.
     */
    private HomePlAdapter plAdapter;
    /**
     * 开门
     */
    private OpenDoorAs openDoorAs;
    /**
     * 缓存首页的请求
     */
    HouseIndexInfoBO houseIndexInfo;
    /**
     * Created in initDomain; receives each tapped AppMenu from channelMenuAdapter through
     * dispatchMenu.
     */
    private AppMenuHandleProxy appMenuHandleProxy;
    /**
     * Set when a refresh reloads the Pl list; the success and failure callbacks clear it, so a
     * refresh reloads the Pl list only when none is loading.
     */
    private boolean plLoading = false;
    /**
     * Last Pl result, read by invalidateGuide. It is null until the first reply and becomes an
     * empty list after a failure.
     */
    private List<HousePl> plList;
    /**
     * Presenter负责业务层逻辑处理
     */
    private HomeContract.Presenter presenter;

    /**
     * 创建新的实例
     */
    public static HomeFragment get() {
        return new HomeFragment();
    }

    /**
     * 创建默认的轮播图
     */
    private List<BannerImageItem> createDefaultMainBanner() {
        // A single local placeholder image. It is shown at startup and whenever index info is
        // missing or has no banners, and a fresh list is built on every call.
        List<BannerImageItem> bannerDataList = new ArrayList<>();
        bannerDataList.add(new BannerImageItem(R.mipmap.bg_default_banner));
        return bannerDataList;
    }

    /**
     * 创建默认的推荐轮播图
     */
    private List<BannerImageItem> createDefaultRecommendBanner() {
        // Used only as the initial content of bvpProperty; invalidatePropertyBanner hides that
        // carousel instead of falling back to this list.
        List<BannerImageItem> bannerDataList = new ArrayList<>();
        bannerDataList.add(new BannerImageItem(R.mipmap.bg_home_recommend_default));
        return bannerDataList;
    }

    /**
     * 监听菜单点击项
     */
    private void initChannelMenuClickListener() {
        // Only taps on the item_container child dispatch. The item is cast to AppMenu, and this
        // includes the type -1 entry that onGetHomeMenuListSuccess appends.
        channelMenuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.item_container) {
                AppMenu menu = (AppMenu) adapter.getItem(position);
                appMenuHandleProxy.dispatchMenu(menu);
            }
        });
    }

    /**
     * Order matters here. initViewStyle creates bcAdapter, plAdapter and goodsAdapter, which
     * initViewListener then attaches listeners to. initDomain runs last because it creates the
     * presenter and starts the requests whose callbacks update those adapters.
     */
    @Override
    protected void onInitView() {
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        initDomain();
    }

    /**
     * 初始化域
     */
    private void initDomain() {
        // The presenter must exist before the load calls below, nearly all of which go through it.
        presenter = new HomePresenter(this);
        openDoorAs = new OpenDoorAs(this, new AppOpenDoorView(getContext()), UserManager.getInstance().getMobile());
        appMenuHandleProxy = new AppMenuHandleProxy(this);
        // 初始化后立刻调用的
        invalidatePunitInfo();
        requestMenu();
        presenter.loadUnpaidFee();
        presenter.refreshHomeData();
        invalidateHomeData(true);
        // Goods start at page 1 in INIT state, so the first success replaces the adapter data
        // instead of appending to it.
        goodsPage = 1;
        goodsRefreshState = RefreshState.INIT;
        presenter.selectMenuTab(goodsPage);
        // The goods and Pl sections stay hidden until their success callbacks receive a non-empty
        // list.
        viewBinding.llFwzContainer.setVisibility(View.GONE);
        presenter.loadPlList(-1);
        viewBinding.llPlContainer.setVisibility(View.GONE);
        presenter.loadHouseCommonInfo();
    }

    /**
     * 监听相关的view
     */
    private void initViewListener() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no logged-in user the refresh ends as failed at once. Otherwise it
                // re-requests index info, home data, service evaluation and common info, and asks
                // the host MainActivity to refresh house data and the unread count.
                if (UserManager.getInstance().getUser() == null) {
                    viewBinding.srlMain.finishRefresh(false);
                } else {
                    presenter.loadHouseIndexInfo(false);
                    presenter.loadHouseIndexInfoAgain();
                    presenter.refreshHomeData();
                    presenter.loadPunitServiceEvaluateInfo();
                    ((MainActivity) getActivity()).refreshHouseData();
                    ((MainActivity) getActivity()).refreshUnreadCount();
                    // goodsLoading keeps a second goods request from starting while one is
                    // pending. A refresh goes back to page 1 in REFRESH state, so the success
                    // callback replaces the list.
                    if (!goodsLoading) {
                        goodsLoading = true;
                        goodsPage = 1;
                        goodsRefreshState = RefreshState.REFRESH;
                        presenter.selectMenuTab(goodsPage);
                    }
                    if (!plLoading) {
                        plLoading = true;
                        presenter.loadPlList(-1);
                    }
                    presenter.loadHouseCommonInfo();
                }
            }
        });
        // 加载更多异步监听器
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only runs while the goods container is visible, which
                // onGetGoodsListSuccess sets only when page 1 returned items; otherwise the footer
                // is closed as failed.
                if (viewBinding.llFwzContainer.getVisibility() != View.VISIBLE) {
                    viewBinding.srlMain.finishLoadMore(false);
                } else {
                    if (goodsLoading) {
                        viewBinding.srlMain.finishLoadMore(false);
                        return;
                    } else {
                        goodsLoading = true;
                        // The page is advanced before the request is made. If that page fails,
                        // onGetGoodsListFailure steps it back: for example, a failure on page 3
                        // returns goodsPage to 2.
                        goodsPage += 1;
                        goodsRefreshState = RefreshState.MORE;
                        presenter.selectMenuTab(goodsPage);
                    }
                }
            }
        });
        //给工具栏的切换位置添加点击事件，用于切换楼盘数据
        viewBinding.llCurrentPunit.setOnClickListener(new SwitchHouseClickListener(HomeFragment.this));

        // 本小区说明点击
        viewBinding.ivCustomerService.setOnClickListener(new MainDescriptionClickListener(HomeFragment.this));

        // 更多通知
        viewBinding.cardNotice.setOnClickListener(new NoticeListClickListener(HomeFragment.this));
        //  公告点击
        viewBinding.marqueeView.setOnItemClickListener(new NoticeItemClickListener(HomeFragment.this));

        //  跑腿入口
        viewBinding.ivDtd.setOnClickListener(new PropertyMainClickListener(HomeFragment.this));
        //  事件主页入口
        viewBinding.clEvent.setOnClickListener(new PropertyEventClickListener(HomeFragment.this));
        //  生活服务
        viewBinding.clRecommend.setOnClickListener(new PropertyLifeClickListener(HomeFragment.this));
        //  自行车充电服务
        viewBinding.clEvaluate.setOnClickListener(new BikeChargeClickListener(HomeFragment.this));
        //  小区投票
        viewBinding.clQuestion.setOnClickListener(new VoteClickListener(HomeFragment.this));

        // 业主界面使用说明
        viewBinding.clGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the usage guide in the app web view. invalidateGuide shows this card when
                // there is no content to show or the user has no house.
                WebViewEx.navigation("https://guide.owner-service.example/owner/guide");
            }
        });

        // 商品点击
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.item_container) {
                    Goods goods = goodsAdapter.getItem(position);
                    // String parameters for the mini program are built from the goods' punit key
                    // and id plus fixed flag values; the id is turned into text by string
                    // concatenation.
                    Map<String, String> map = new HashMap<>();
                    map.put("punitKey", goods.getPunitKey());
                    map.put("toback", "false");
                    map.put("punitForm", "1");
                    map.put("pro_id", goods.getId() + "");
                    map.put("isfx", "true");
                    map.put("fatherId", "");
                    WebViewEx.navigationMiniProgram(goods.getAppRawId(), goods.getAppUrl(), map);
                }
            }
        });

        // Taps on Bc and Pl items react only on item_container and open the item's link in the web
        // view.
        bcAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.item_container) {
                    HouseBc notice = (HouseBc) adapter.getItem(position);
                    WebViewEx.navigation(notice.getLink(), true);
                }
            }
        });

        plAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.item_container) {
                    HousePl notice = (HousePl) adapter.getItem(position);
                    WebViewEx.navigation(notice.getLink(), true);
                }
            }
        });

        // 更多 Bc 列表
        viewBinding.llBcMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/App/ActivityPropertyHouseBcList").navigation();
            }
        });
        // 更多 Pl 列表
        viewBinding.llPlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/App/ActivityPropertyHousePlList").navigation();
            }
        });
    }

    /**
     * 初始化view的样式
     */
    private void initViewStyle() {
        // 刷新布局初始主页样式
        RefreshConfig.initOfMain(getContext(),viewBinding.srlMain);
        // The goods section starts hidden and load-more starts disabled; onGetGoodsListSuccess
        // enables both once page 1 returns items.
        viewBinding.llFwzContainer.setVisibility(View.GONE);
        setRefreshLayoutToNoMore();

        // The carousel auto-plays every 5000 ms with an 800 ms scroll and starts on the
        // placeholder list. Clicks index into the banner list of houseIndexInfo, so positions only
        // match after invalidateMainBanner has loaded that list.
        viewBinding.bvpMain
                .setAutoPlay(true)
                .setScrollDuration(800)
                .setInterval(5000)
                .setRoundCorner(SizeUtils.dp2px(5))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderGap(SizeUtils.dp2px(4))
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderWidth(SizeUtils.dp2px(4), SizeUtils.dp2px(11))
                .setIndicatorHeight(SizeUtils.dp2px(4))
                .setIndicatorSliderColor(
                        getColorOfRes(R.color.item_label),
                        getColorOfRes(R.color.main_banner_indicator)
                )
                .setIndicatorView(viewBinding.bvpMainIndicator)
                .setOrientation(0)
                .setAdapter(new ImageBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // Covers the placeholder state. Before index info arrives, or after a
                        // failure sets it to null, the placeholder page has no matching
                        // HouseBanner, so the click is ignored.
                        if (houseIndexInfo == null || houseIndexInfo.getBannerList() == null
                                || houseIndexInfo.getBannerList().size() <= position) {
                            return;
                        }
                        HouseBanner item = houseIndexInfo.getBannerList().get(position);
                        if (!TextUtil.isEmpty(item.getHref())) {
                            WebViewEx.navigation(item.getHref(), true);
                        }
                    }
                })
                .create(createDefaultMainBanner());

        // Advertising carousel with a 7000 ms interval. Unlike the main banner, it is given no
        // separate indicator view.
        viewBinding.bvpProperty
                .setAutoPlay(true)
                .setScrollDuration(800)
                .setInterval(7000)
                .setRoundCorner(SizeUtils.dp2px(5))
                .setIndicatorStyle(4)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getColorOfRes(R.color.item_label), getColorOfRes(R.color.white))
                .setOrientation(0)
                .setAdapter(new ImageBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        if (houseIndexInfo == null || houseIndexInfo.getAdvertisingList() == null
                                || houseIndexInfo.getAdvertisingList().size() <= position) {
                            return;
                        }
                        HouseAdvertising advertising = houseIndexInfo.getAdvertisingList().get(position);
                        if (StringUtils2.isEmpty(advertising.getLink())) {
                            return;
                        }
                        // The advertisement is marked read just before navigating; an entry
                        // without a link does neither.
                        SetToReadHelper.setToRead(SetToReadType.PropertyAdvertising, advertising.getId());
                        WebViewEx.navigation(advertising.getLink(), true);
                    }
                })
                .create(createDefaultRecommendBanner());
        ClickUtils.applyPressedEffect(viewBinding.ivDtd, viewBinding.clGuide);
        ClickUtils.applyPressedEffect(viewBinding.llBcMore, viewBinding.llPlMore);
        ClickUtils.applyPressedEffect(viewBinding.clRecommend
                , viewBinding.clQuestion
                , viewBinding.clEvaluate,
                viewBinding.clEvent);
        // The Bc list scrolls horizontally with 8.5 dp gaps and is bound through
        // bindToRecyclerView. The Pl and goods lists below use two-column vertical staggered grids
        // with 9 dp spacing.
        bcAdapter = new HomeBcAdapter(new ArrayList<>());
        viewBinding.rvBc.addItemDecoration(new HorizontalLayoutDecoration(AutoSizeUtils.dp2px(getContext(), 8.5f)));
        viewBinding.rvBc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bcAdapter.bindToRecyclerView(viewBinding.rvBc);

        plAdapter = new HomePlAdapter(new ArrayList<>());
        viewBinding.rvPl.addItemDecoration(new StaggeredLayoutDecoration(AutoSizeUtils.dp2px(getContext(), 9f)));
        viewBinding.rvPl.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.rvPl.setAdapter(plAdapter);

        goodsAdapter = new HomeGoodsAdapter(2, new ArrayList<>());
        viewBinding.rvGoods.addItemDecoration(new StaggeredLayoutDecoration(AutoSizeUtils.dp2px(getContext(), 9f)));
        viewBinding.rvGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.rvGoods.setAdapter(goodsAdapter);
    }

    /**
     * 刷新布局，并设置为没有更多
     */
    private void setRefreshLayoutToNoMore() {
        // Turns off both manual and automatic load-more; used whenever the goods section is
        // hidden.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
    }

    /**
     * 刷新布局，并设置为是更多
     */
    private void setRefreshLayoutToMore() {
        // Re-enables load-more and installs a new ClassicsFooter each time page 1 of goods returns
        // items.
        viewBinding.srlMain.setEnableLoadMore(true);
        viewBinding.srlMain.setEnableAutoLoadMore(true);
        ClassicsFooter footer = new ClassicsFooter(getContext());
        viewBinding.srlMain.setRefreshFooter(footer);
    }

    /**
     * 请求菜单
     */
    private void requestMenu() {
        // Shared by initDomain, onGetAuthConfigSuccess and the MineEvent handler to reload the
        // menu.
        presenter.loadHomeMenuList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to openDoorAs, which is created in initDomain.
        openDoorAs.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放播放器等服务
        if (AudioPlayerHelper.isPlaying()) {
            AudioPlayerHelper.stop();
        }
        // 释放P层的资源
        if (presenter != null) {
            presenter.onDestroy();
        }

        if (openDoorAs != null) {
            openDoorAs.onDestroy();
        }
        // 注销事件总线
        EventBus.getDefault().unregister(this);
        if(GuardCache.contains("commonGuard")){
            GuardCache.remove("commonGuard");
        }
    }

    @Override
    public void onGetAuthConfigSuccess(AuthConfig payConfig) {
        // Stores the auth config app-wide and then requests the menu again.
        App.getInstance().setAuthConfig(payConfig);
        requestMenu();
    }

    @Override
    public void onGetAuthConfigFailure(boolean check, String message) {
    }

    @Override
    public void onGetGoodsListFailure(int loadPage, String code, String message) {
        // Clears goodsLoading so later requests can run. A page 1 failure hides the section and
        // disables load-more. A later failure rolls the page back (loadPage 4 sets goodsPage to 3)
        // and closes the footer as failed. In both cases goodsList becomes empty, so
        // invalidateGuide treats goods as absent.
        goodsLoading = false;
        if (loadPage == 1) {
            viewBinding.llFwzContainer.setVisibility(View.GONE);
            setRefreshLayoutToNoMore();
        } else {
            goodsPage = loadPage - 1;
            viewBinding.srlMain.finishLoadMore(false);
        }
        goodsList = new ArrayList<>();
        invalidateGuide();
    }

    @Override
    public void onGetGoodsListSuccess(int loadPage, List<Goods> dataList) {
        // A null list is treated as empty. For page 1, both the section's visibility and load-more
        // follow whether any items came back.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        goodsList = dataList;
        // 是第一页数据
        if (loadPage == 1) {
            // 并且不为空
            if (CollectionUtils.isNotEmpty(dataList)) {
                viewBinding.llFwzContainer.setVisibility(View.VISIBLE);
                setRefreshLayoutToMore();
            } else {
                viewBinding.llFwzContainer.setVisibility(View.GONE);
                setRefreshLayoutToNoMore();
            }
        } else {
            // For later pages, load-more stays on in MORE state or when items arrived, and is
            // turned off otherwise.
            if (goodsRefreshState == RefreshState.MORE || !CollectionUtils.isEmpty(dataList)) {
                viewBinding.srlMain.setEnableLoadMore(true);
                viewBinding.srlMain.setEnableAutoLoadMore(true);
            } else {
                viewBinding.srlMain.setEnableLoadMore(false);
                viewBinding.srlMain.setEnableAutoLoadMore(false);
            }
        }
        // INIT and REFRESH replace the adapter data. MORE appends the items and closes the footer;
        // an empty page instead marks that there is no more data, for example page 5 returning 0
        // items.
        switch (goodsRefreshState) {
            case INIT:
            case REFRESH:
                goodsAdapter.setNewData(dataList);
                break;
            case MORE:
                if (dataList.size() > 0) {
                    goodsAdapter.addData(dataList);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        goodsLoading = false;
        invalidateGuide();
    }

    @Override
    public void onGetHomeMenuListFailure(String code, String message) {
        showToast(message);
    }

    @Override
    public void onGetHomeMenuListSuccess(List<AppMenu> menuList) {
        // A null list becomes empty. An AppMenu with type -1 is then always appended at the end of
        // the passed list, so the grid has at least one item even when the result is empty.
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        AppMenu customMenuItem = new AppMenu();
        customMenuItem.setType(-1);
        menuList.add(customMenuItem);
        homeMenuList = menuList;
        invalidateMenu();
    }

    @Override
    public void onGetHouseCommonInfoFailure(String message) {
        showToast(message);
    }

    @Override
    public void onGetHouseCommonInfoSuccess(HouseCommonInfoBO houseCommonInfoBO) {
        // Stored app-wide in AppGlobalData; this fragment does not read it back.
        AppGlobalData.getInstance().setHouseCommonInfo(houseCommonInfoBO);
    }

    @Override
    public void onGetHouseIndexInfoFailure(boolean showLoading, String message) {
        // Ends the refresh as failed and resets the index-dependent UI. houseIndexInfo is set to
        // null, so banner and notice clicks do nothing; the main banner returns to the
        // placeholder; the ad carousel, notice card and Bc area are hidden.
        viewBinding.srlMain.finishRefresh(false);
        showToast(message);
        this.houseIndexInfo = null;
        // 处理之前的轮播图的数据
        List<BannerImageItem> bannerDataList = createDefaultMainBanner();
        viewBinding.bvpMainIndicator.setVisibility(View.GONE);
        viewBinding.bvpMain.refreshData(bannerDataList);
        // 物业广告
        viewBinding.bvpProperty.setVisibility(View.GONE);

        viewBinding.cardNotice.setVisibility(View.GONE);

        // Bc 区域
        viewBinding.llBcContainer.setVisibility(View.GONE);

        invalidateGuide();
    }

    @Override
    public void onGetHouseIndexInfoSuccess(HouseIndexInfoBO houseIndexInfoBO) {
        viewBinding.srlMain.finishRefresh();
        // The result is stored first because each invalidate method below reads houseIndexInfo
        // rather than the argument.
        this.houseIndexInfo = houseIndexInfoBO;
        invalidateMainBanner();
        invalidateNotice();
        invalidatePropertyBanner();
        invalidateBc();
        invalidateGuide();
        // 下面是跑腿入口
        if (houseIndexInfoBO.getErrandConfig() != null && houseIndexInfoBO.getErrandConfig().isErrandEnabled()) {
            Glide.with(this)
                    .asBitmap()
                    .load(houseIndexInfoBO.getErrandConfig().getErrandImg())
                    .centerCrop()
                    .into(viewBinding.ivDtd);
            viewBinding.ivDtd.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivDtd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetPlListFailure(int loadPage, String code, String message) {
        // Empties plList so invalidateGuide sees no Pl content; the adapter and container are left
        // as they were.
        plLoading = false;
        plList = new ArrayList<>();
        invalidateGuide();
    }

    @Override
    public void onGetPlListSuccess(int loadPage, List<HousePl> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        plList = dataList;
        // The Pl container is visible only when items arrived. The adapter receives the list
        // either way, so an empty result clears the old items.
        if (CollectionUtils.isNotEmpty(dataList)) {
            viewBinding.llPlContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llPlContainer.setVisibility(View.GONE);
        }
        plAdapter.setNewData(dataList);
        plLoading = false;
        invalidateGuide();
    }

    @Override
    public void onGetPunitServiceEvaluateInfoFailure(String code, String message) {
        // Clears the shared evaluation on failure so no earlier value stays in AppGlobalData.
        AppGlobalData.getInstance().setPunitServiceEvaluate(null);
    }

    @Override
    public void onGetPunitServiceEvaluateInfoSuccess(PunitServiceEvaluate evaluate) {
        AppGlobalData.getInstance().setPunitServiceEvaluate(evaluate);
    }

    @Override
    public void onGetUnpaidFeeSuccess(UnpaidFeeBO bo) {
        // A null result clears the stored property fee list and returns without showing a dialog.
        if (bo == null) {
            App.getInstance().getAppData().setPropertyFeeList(null);
            return;
        }
        App.getInstance().getAppData().setPropertyFeeList(bo.getPropertyFeeList());
        App.getInstance().getAppData().setJobFeeList(bo.getJobFeeList());

        // PayTipDialog is built only when either fee list has entries, and release() is called on
        // it right away.
        if (CollectionUtils.isNotEmpty(bo.getPropertyFeeList()) || CollectionUtils.isNotEmpty(bo.getJobFeeList())) {
            new PayTipDialog((AppCompatActivity) getActivity(), bo.getPropertyFeeList(), bo.getJobFeeList())
                    .release();
        }
    }

    @Override
    public void onGetUnpaidFeeFailure(String message) {
        // 不提示
    }

    @Override
    public void onHideGetHouseIndexInfoLoading() {
    }

    @Override
    public void onShowGetHouseIndexInfoLoading() {
    }

    /**
     * Runs on the main thread for each MineEvent and repeats the initial load sequence, adding an
     * auth-config request and an immediate guide update. Goods restart at page 1 in INIT state,
     * and the goods and Pl sections are hidden until their results come back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitEvent(MineEvent event) {
        // 重置界面数据
        invalidatePunitInfo();
        // 刷新菜单
        requestMenu();
        presenter.loadAuthConfig(true);
        invalidateHomeData(true);
        invalidateGuide();
        goodsPage = 1;
        goodsRefreshState = RefreshState.INIT;

        presenter.selectMenuTab(goodsPage);
        viewBinding.llFwzContainer.setVisibility(View.GONE);

        presenter.loadPlList(-1);

        viewBinding.llPlContainer.setVisibility(View.GONE);
        presenter.loadHouseCommonInfo();


    }

    /**
     * 刷新服务评价相关数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitServiceEvaluateEvent(EmptyModelE event) {
        // An EmptyModelE event only reloads the house common info.
        presenter.loadHouseCommonInfo();
    }

    /**
     * 蓝牙已开启时跳转到开闸页面，否则先开启蓝牙
     */
    public void openBrake() {
        // With Bluetooth off, this only asks to enable it and does not navigate, so openBrake has
        // to run again to reach the brake screen. With no adapter, nothing happens.
        BluetoothManager manager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = manager.getAdapter();
        //打开蓝牙
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            } else {
                ARouter.getInstance().build("/App/ActivityBleOpenBrake").navigation(getActivity());
            }
        }
    }

    /**
     * 构建创建通知的列表数据
     */
    private void invalidateNotice() {
        // Hides the notice card when there is no index info or no notices. Otherwise the marquee
        // shows each title in list order, so a marquee position matches the index that
        // NoticeItemClickListener uses.
        if (houseIndexInfo == null || CollectionUtils.isEmpty(houseIndexInfo.getNoticeList())) {
            viewBinding.cardNotice.setVisibility(View.GONE);
            return;
        }
        List<CharSequence> strList = new ArrayList<>();
        for (Notice item : houseIndexInfo.getNoticeList()) {
            strList.add(item.getTitle());
        }
        // 开始设置公告数据
        viewBinding.marqueeView.startWithList(strList);
        viewBinding.cardNotice.setVisibility(View.VISIBLE);
    }

    /**
     * Bc 列表
     */
    private void invalidateBc() {
        // Reads houseIndexInfo directly, so it relies on onGetHouseIndexInfoSuccess having stored
        // a value before the call.
        if (CollectionUtils.isNotEmpty(houseIndexInfo.getBcList())) {
            bcAdapter.setNewData(houseIndexInfo.getBcList());
            viewBinding.llBcContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llBcContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 使用说明，有内容时隐藏
     */
    private void invalidateGuide() {

        // The guide is hidden only when the user is missing or has a house, index info exists, and
        // at least one of goods, Bc, advertising or Pl is non-empty. A user without a house always
        // sees it, as does anyone before index info loads.
        boolean flag = false;
        User user = UserManager.getInstance().getUser();
        // 这里要注意，可能没有绑定楼盘
        if (user == null || user.isHasHouse()) {
            if (houseIndexInfo != null && (!CollectionUtils.isEmpty(goodsList) || !CollectionUtils.isEmpty(houseIndexInfo.getBcList())
                    || !CollectionUtils.isEmpty(houseIndexInfo.getAdvertisingList())
                    || !CollectionUtils.isEmpty(plList))) {
                flag = true;
            }
        }
        viewBinding.clGuide.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * 刷新首页数据
     */
    private void invalidateHomeData(boolean showLoading) {
        // showLoading is passed only to the index info request. The Bc area is hidden until that
        // result returns, and the host MainActivity is asked to refresh house data.
        presenter.loadPunitServiceEvaluateInfo();
        presenter.loadHouseIndexInfo(showLoading);
        presenter.loadHouseIndexInfoAgain();
        // 先隐藏 Bc 区域
        viewBinding.llBcContainer.setVisibility(View.GONE);
        ((MainActivity) getActivity()).refreshHouseData();
    }

    /**
     * 构建主banner
     */
    private void invalidateMainBanner() {
        // With no banners, the placeholder returns and the indicator hides. The indicator appears
        // only for two or more banners (three banners show it, one does not), and the carousel is
        // reset to the first page.
        if (houseIndexInfo == null || CollectionUtils.isEmpty(houseIndexInfo.getBannerList())) {
            List<BannerImageItem> bannerDataList = createDefaultMainBanner();
            viewBinding.bvpMain.refreshData(bannerDataList);
            viewBinding.bvpMainIndicator.setVisibility(View.GONE);
            return;
        }
        List<BannerImageItem> bannerList = new ArrayList<>();
        for (HouseBanner item : houseIndexInfo.getBannerList()) {
            bannerList.add(new BannerImageItem(item.getPicUrl()));
        }
        if (bannerList.size() > 1) {
            viewBinding.bvpMainIndicator.setVisibility(View.VISIBLE);
        } else {
            viewBinding.bvpMainIndicator.setVisibility(View.GONE);
        }
        viewBinding.bvpMain.refreshData(bannerList);
        viewBinding.bvpMain.setCurrentItem(0);
    }

    /**
     * 构建主advertise
     */
    private void invalidatePropertyBanner() {

        // With no advertisements the carousel is hidden rather than showing a placeholder. Each
        // item carries a local default image alongside its picture URL.
        if (houseIndexInfo == null || CollectionUtils.isEmpty(houseIndexInfo.getAdvertisingList())) {
            viewBinding.bvpProperty.setVisibility(View.GONE);
            return;
        }
        List<BannerImageItem> bannerList = new ArrayList<>();
        for (HouseAdvertising item : houseIndexInfo.getAdvertisingList()) {
            bannerList.add(new BannerImageItem(item.getPicUrl(), R.mipmap.bg_punit_property_banner_default));
        }
        viewBinding.bvpProperty.refreshData(bannerList);
        viewBinding.bvpProperty.setVisibility(View.VISIBLE);
    }

    /**
     * 构建主自定义菜单
     */
    private void invalidateMenu() {
        // The first call creates a four-column grid with vertical scrolling turned off and binds
        // the adapter and its click listener. Later calls only swap in the new list, so the
        // listener is attached once.
        if (channelMenuAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            viewBinding.rvMenu.setLayoutManager(layoutManager);
            channelMenuAdapter = new ChannelMenuPreviewAdapter(homeMenuList);
            channelMenuAdapter.bindToRecyclerView(viewBinding.rvMenu);
            initChannelMenuClickListener();
        } else {
            channelMenuAdapter.setNewData(homeMenuList);
        }
    }

    /**
     * 构建主punit数据
     */
    private void invalidatePunitInfo() {
        // With no user, the title is left unchanged. A user without a house sees a prompt to
        // verify a house instead of the punit name.
        User user = UserManager.getInstance().getUser();
        // 可能有时候没有刷新到user，没事，不管他
        if (user == null) {
            return;
        }
        viewBinding.tvCurrentPunitTitle.setText(user.isHasHouse() ? user.getPunitName() : "点击认证房屋");
    }


}
