/*
 * Fills a scrolling home page with the current community name, a channel menu grid, two image
 * banners, a notice marquee and a two-column card list, using data that HomePresenter fetches and
 * returns through the HomeContract.View callbacks. onInitView styles the views, wires the
 * listeners and only then starts the requests, so every callback finds its views ready. Successful
 * house data is kept in houseIndexInfo, which both the invalidate methods and the click handlers
 * read, so a tapped position matches what is shown. Pull-to-refresh and EventBus events re-run the
 * requests, and onDestroyView releases the presenter, the door opener and the EventBus
 * registration.
 */
package com.eltenor.owner.module.main.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.constant.CommonConstants;
import com.eltenor.owner.base.architecture.util.EmptyUtils;
import com.eltenor.owner.base.architecture.util.GuardManager;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.marqueeview.MarqueeView;
import com.eltenor.owner.bean.goods.Goods;
import com.eltenor.owner.bean.house.HouseAdvertising;
import com.eltenor.owner.bean.house.HouseBanner;
import com.eltenor.owner.bean.house.HouseBc;
import com.eltenor.owner.bean.house.HousePl;
import com.eltenor.owner.bean.house.PunitServiceEvaluate;
import com.eltenor.owner.bean.menu.ChannelMenu;
import com.eltenor.owner.bean.menu.CustomMenu;
import com.eltenor.owner.bean.notice.Notice;
import com.eltenor.owner.bean.property.PunitFee;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bo.house.HouseIndexInfoBO;
import com.eltenor.owner.bo.property.UnpaidFeeBO;
import com.eltenor.owner.house.dialog.HouseAuthDialog;
import com.eltenor.owner.business.fee.unpaid.dialog.FeeReminderDialog;
import com.eltenor.owner.main.presenter.HomePresenter;
import com.eltenor.owner.business.read.ReadStatusReporter;
import com.eltenor.owner.business.service.launcher.ServiceLauncher;
import com.eltenor.owner.business.visitor.record.VisitorRecordHelper;
import com.eltenor.owner.databinding.MainHomeHaiwenFragmentBinding;
import com.eltenor.owner.em.common.CommonWebEm;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.event.refresh.PunitRefreshEvent;
import com.eltenor.owner.event.refresh.RefreshChannelMenuEvent;
import com.eltenor.owner.module.door.DoorAccessor;
import com.eltenor.owner.module.main.activity.MainActivity;
import com.eltenor.owner.module.main.adapter.HomeBcAdapter;
import com.eltenor.owner.module.main.contract.HomeContract;
import com.eltenor.owner.module.main.load.NoticeEmptyCallback;
import com.eltenor.owner.module.main.load.NoticeLoadingCallback;
import com.eltenor.owner.module.menu.adapter.ChannelMenuPreviewAdapter;
import com.eltenor.owner.platform.door.DoorOpener;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.weiget.audio.AudioPlayer;
import com.eltenor.owner.view.StaggeredLayoutDecoration;
import com.eltenor.owner.view.banner.adapter.ImageBannerAdapter;
import com.eltenor.owner.view.image.model.BannerImageItem;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.result.ActivityOnResultKit;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaiwenHomeFragment extends BaseFragment2<MainHomeHaiwenFragmentBinding>
    implements HomeContract.View {

    /**
     * Door opener built in initDomain from this fragment, a DoorAccessor and the user key read at
     * that moment; it gets activity results forwarded from onActivityResult and is released in
     * onDestroyView.
     */
    private DoorOpener openDoorAs;
    /**
     * Looked up by route path in initDomain and cast; the door, barrier and find-car menu cases
     * all go through it to ask for location, GPS and Bluetooth before running their action.
     */
    private PermissionService permissionService;
    /**
     * Created in initDomain; every request goes through it and the results arrive in the View
     * callbacks below, so it must not be used before onInitView has run.
     */
    private HomeContract.Presenter presenter;

    /**
     * header由透明渐渐显示背景
     */
    private void changeHeaderAlpha(int y, int oldy) {
        // Fades the red header background in over the first headerHeight pixels of scroll, with
        // alpha = y / headerHeight * 255 truncated to int. For example, if headerHeight is 480, y
        // = 120 gives scale 0.25 and alpha 63, while y = 600 takes the last branch and the header
        // is fully opaque.
        int headerHeight = SizeUtils.dp(160);
        // At the top, or when y is negative, the header is fully transparent.
        if (y <= 0) {   //设置标题的背景颜色
            viewBinding.headerLayout.setBackgroundColor(Color.argb((int) 0, 227, 29, 26));
        } else if (y > 0 && y <= headerHeight) { //滑动距离小于banner图的高度时，设置背景色并改变透明度
            float scale = (float) y / headerHeight;
            float alpha = (255 * scale);
            viewBinding.headerLayout.setBackgroundColor(Color.argb((int) alpha, 227, 29, 26));
        } else {    //滑动到banner下面设置普通颜色
            viewBinding.headerLayout.setBackgroundColor(Color.argb((int) 255, 227, 29, 26));
        }
    }

    /**
     * Fallback list for the main banner holding one local placeholder image; a new list is built
     * on each call and is used at creation, when house data has no banners, and when the house
     * request fails.
     */
    private List<BannerImageItem> createDefaultMainBanner() {
        List<BannerImageItem> bannerDataList = new ArrayList<>(4);
        BannerImageItem bannerImageItem = new BannerImageItem(R.mipmap.haiwen_bg_default_banner);
        bannerDataList.add(bannerImageItem);
        return bannerDataList;
    }

    /**
     * Same fallback for the recommend banner, with its own single placeholder image.
     */
    private List<BannerImageItem> createDefaultRecommendBanner() {
        List<BannerImageItem> bannerImageItemList = new ArrayList<>();
        BannerImageItem bannerImageItem = new BannerImageItem(R.mipmap.bg_home_recommend_default);
        bannerImageItemList.add(bannerImageItem);
        return bannerImageItemList;
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static HaiwenHomeFragment get() {
        return new HaiwenHomeFragment();
    }

    /**
     * Decides how invalidateMenu sets menu permissions: while false, every selected item is marked
     * permitted; once true, ChannelMenu.formatPermission decides. It is set by the two auth config
     * callbacks, and on failure it takes the value of the cache flag.
     */
    private boolean requestAuthConfigSuccess = false;

    /**
     * 小程序和菜单点击监听
     */
    private void initChannelMenuClickListener() {
        // Installed once, when invalidateMenu first creates the adapter, and kept through later
        // setNewData calls. A tap on an item's container is checked in this order: custom menus
        // open their link; items needing a house show the house-auth dialog unless the user has
        // one; items without permission show a toast; the rest go by their route or by menuIndex.
        channelMenuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            User user = UserManager.getInstance().getUser();
            ChannelMenu item = (ChannelMenu) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.container:
                    // 自定义菜单
                    if (item.isCustomMenu()) {
                        CustomMenu customMenu = item.getCustomMenu();
                        WebViewEx.navigation(customMenu.getLink());
                        return;
                    }

                    // 是否需要认证房屋
                    boolean hasHouseAuth = !item.isHouseAuth() || (user != null && user.isHasHouse());
                    if (!hasHouseAuth) {
                        new HouseAuthDialog().showHouseAuthDialog(getAppCompat());
                        return;
                    }

                    // 是否有权限
                    boolean hasPermission = item.isHasPermission();
                    if (hasPermission) {  // 有权限
                        // 路由跳转的功能
                        if (item.getActivityRoute() != null) {
                            ARouter.getInstance().build(item.getActivityRoute()).navigation(getActivity());
                            return;
                        }

                        // An index of -1 opens the full channel menu screen and passes the current
                        // houseIndexInfo, which is still null if the house request has not
                        // succeeded yet.
                        int menuIndex = item.getMenuIndex();
                        if (menuIndex == -1) {
                            ARouter.getInstance().build("/App/ActivityMainChannelMenu").withSerializable("houseIndex", houseIndexInfo).navigation(getActivity());
                            return;
                        }

                        // Any index not listed below falls to default, and the tap does nothing.
                        switch (menuIndex) {
                            case 4: { // 商城
                                WebViewEx.navigation("优选集市", CommonConstants.MALL_URL, true, true);
                                break;
                            }
                            case 3: { // 访客邀请
                                // completion fills in the Postcard's destination class and extras,
                                // so an explicit Intent can be built for ActivityOnResultKit to
                                // start the screen for a result.
                                Postcard postcard = ARouter.getInstance().build("/App/ActivityVisitorAdd");
                                LogisticsCenter.completion(postcard);
                                Intent intent = new Intent(getContext(), postcard.getDestination());
                                intent.putExtras(postcard.getExtras());
                                ActivityOnResultKit.startForResult(getAppCompat(), intent, new ActivityOnResultKit.ActivityCallback() {
                                    @Override
                                    public void onResult(int resultCode, Intent data) {
                                        // -1 is Activity.RESULT_OK; a cancelled screen or any
                                        // other code ends here without showing anything.
                                        if (resultCode != -1) {
                                            return;
                                        }

                                        // The added visitor record comes back as a Serializable
                                        // extra under the key data, and VisitorRecordHelper shows
                                        // it.
                                        VisitorRecordResult visitorRecordResult = (VisitorRecordResult) data.getSerializableExtra("data");
                                        VisitorRecordHelper.showRecord(getAppCompat(), visitorRecordResult);
                                    }
                                });
                                break;
                            }
                            case 25: { // 小程序
                                WebViewEx.navigationMiniProgram("YOUR_MINI_PROGRAM_ID", "", null);
                                break;
                            }
                            case 12: { // 支付
                                // The presenter supplies the payment page address; an empty value
                                // means it could not be prepared, so the user gets a toast and no
                                // page opens.
                                String html = presenter.getPayUrl();
                                if (StringUtils.isEmpty(html)) {
                                    showToast("获取支付链接初始化失败");
                                    return;
                                }
                                WebViewEx.navigation(html);
                                break;
                            }
                            case 15: { // 道闸
                                // The lambda that calls openBrake is handed to the permission
                                // service together with the prompt texts; the service runs it once
                                // the three permission items below are satisfied.
                                PermissionExtra permissionExtra = new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_open_brake_info), getString(R.string.permission_open_brake_confirm), () -> {
                                    openBrake();
                                });
                                // Asks for fine and coarse location, then for the GPS and
                                // Bluetooth items, which are given as plain string keys.
                                permissionService.requestPermissions(getAppCompat(), permissionExtra, new PermissionItem(getString(R.string.permission_item_get_location_title), getString(R.string.permission_item_get_location_label), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}), new PermissionItem(getString(R.string.permission_item_open_gps_title), getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}), new PermissionItem(getString(R.string.permission_item_open_blue_tooth_title), getString(R.string.permission_item_open_blue_tooth_label), new String[]{"PERMISSION_BLUETOOTH"}));
                                break;
                            }
                            case 10: { // 停车缴费
                                // user may be null here. The house-auth check above only
                                // guarantees a user when the item requires a house.
                                if (user == null) {
                                    break;
                                }
                                // The parking fee page address carries the user's punit key as k
                                // and the ruid as ruid in its query string.
                                WebViewEx.navigation(new StringBuffer("https://wx.community.example/").append("pfee/parklot").append("?k=").append(user.getPunitKey()).append("&ruid=").append(user.getRuid()).toString());
                                break;
                            }
                            case 1: { // 开门
                                PermissionExtra permissionExtra = new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_open_door_info), getString(R.string.permission_open_door_confirm), () -> {
                                    // Same permission flow as the barrier case, but the action run
                                    // afterwards is DoorOpener.open.
                                    openDoorAs.open();
                                });
                                permissionService.requestPermissions(getAppCompat(), permissionExtra, new PermissionItem(getString(R.string.permission_item_get_location_title), getString(R.string.permission_item_get_location_label), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}), new PermissionItem(getString(R.string.permission_item_open_gps_title), getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}), new PermissionItem(getString(R.string.permission_item_open_blue_tooth_title), getString(R.string.permission_item_open_blue_tooth_label), new String[]{"PERMISSION_BLUETOOTH"}));
                                break;
                            }
                            case 17: { // 金融服务
                                WebViewEx.navigation(CommonWebEm.FinancialService.url, true);
                                break;
                            }
                            case 22: { // 服务
                                ServiceLauncher.launch(getAppCompat());
                                break;
                            }
                            case 2: { // 找车乘梯
                                PermissionExtra permissionExtra = new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_take_elevator_info), getString(R.string.permission_take_elevator_confirm), () -> {
                                    // After the same three permission items, this opens the
                                    // find-car and elevator screen through its route.
                                    ARouter.getInstance().build("/App/ActivityFindCarTakeStairs").navigation(getActivity());
                                });
                                permissionService.requestPermissions(getAppCompat(), permissionExtra, new PermissionItem(getString(R.string.permission_item_get_location_title), getString(R.string.permission_item_get_location_label), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}), new PermissionItem(getString(R.string.permission_item_open_gps_title), getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}), new PermissionItem(getString(R.string.permission_item_open_blue_tooth_title), getString(R.string.permission_item_open_blue_tooth_label), new String[]{"PERMISSION_BLUETOOTH"}));
                                break;
                            }
                            case 6: { // 物业费
                                if (user == null) {
                                    break;
                                }
                                // Picks the fee entry for the user's current punit id from the
                                // property fee list that onGetUnpaidFeeSuccess caches in app data,
                                // so the result depends on whether the unpaid-fee request has
                                // returned.
                                PunitFee punitFee = PunitFee.getOfPunitId(App.getInstance().getAppData().getPropertyFeeList(), user.getPunitId());
                                ARouter.getInstance().build("/App/ActivityPropertyFeeFee").withSerializable("punitFee", punitFee).navigation();
                                break;
                            }
                            default: break;
                        }
                    } else {
                        // Shown for any tapped item whose hasPermission flag is false.
                        showToast("请联系物业开通");
                    }
                    break;
                default: break;
            }
        });
    }

    private void initDomain() {
        // Resolved through the router by path and cast to PermissionService.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        presenter = new HomePresenter(this);
        openDoorAs = new DoorOpener(this, new DoorAccessor(getContext()), UserManager.getInstance().getUserKey());

        // The title is filled first from the cached user, then the menu, auth config, unpaid fee
        // and house data requests start; presenter must already be assigned, and the notice load
        // service must already exist for invalidateHomeData.
        invalidatePunitInfo();
        requestMenu();
        presenter.requestAuthConfig();
        presenter.requestUnpaidFee();
        invalidateHomeData(true);
        presenter.requestGoodsList(-1);
        presenter.requestPunitServiceEvaluate();
    }

    private void initViewListener() {
        // 下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no logged-in user nothing is requested, so the spinner is closed here as
                // failed; otherwise onGetHouseIndexInfoSuccess or onGetHouseIndexInfoFailure
                // closes it.
                if (UserManager.getInstance().getUser() == null) {
                    viewBinding.refreshLayout.finishRefresh(false);
                    return;
                }
                // Reloads house data without the loading flag, because the refresh header already
                // shows progress; it also reloads fees, the host MainActivity's badges and the
                // service evaluation.
                presenter.requestHouseIndexInfo(false);
                presenter.requestUnpaidFee();
                presenter.clearHouseCache();
                ((MainActivity) getActivity()).refreshBadge();
                ((MainActivity) getActivity()).refreshMenuBadge();
                presenter.requestPunitServiceEvaluate();
            }
        });
        // 监听滚动
        viewBinding.scrollView.setOnScrollChangeListener(new ScrollHeaderListener());
        // 小区切换
        viewBinding.currentPunitLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Opens the community switch screen with switching allowed.
                ARouter.getInstance().build("/App/ActivityHouseSwitchCMU").withBoolean("switchEnable", true).navigation(getActivity());
            }
        });
        viewBinding.customerServiceIcon.setOnClickListener(new PropertyContactClickListener(this));

        // 滚动抬头渐变
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Drives the red header fade from the current vertical scroll offset.
                changeHeaderAlpha(scrollY, oldScrollY);
            }
        });

        // 通知列表
        viewBinding.noticeCard.setOnClickListener(new NoticeListClickListener(this));
        viewBinding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The marquee position indexes houseIndexInfo's notice list, which
                // invalidateNotice walked in the same order; these checks drop taps when there is
                // no data, when the position is out of range, or when a notice has no detail page.
                if (houseIndexInfo == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(houseIndexInfo.getNoticeList())) {
                    return;
                }
                if (position >= houseIndexInfo.getNoticeList().size()) {
                    return;
                }
                Notice notice = houseIndexInfo.getNoticeList().get(position);
                if (StringUtils.isEmpty(notice.getDetailUrl())) {
                    return;
                }
                // The notice is marked read before its page opens.
                ReadStatusReporter.report(SetToReadType.PropertyNotice, notice.getId());
                WebViewEx.navigation(notice.getDetailUrl(), true);
            }
        });

        viewBinding.eventLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewEx.navigationMiniProgram("YOUR_MINI_PROGRAM_ID", "", null);
            }
        });
        viewBinding.recommendLayout.setOnClickListener(new PropertyRecommendClickListener(this));
        viewBinding.evaluateLayout.setOnClickListener(new VoteListClickListener(this));

        bcAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_container:
                        // Opens the tapped card's link; the cards come from houseIndexInfo's bc
                        // list, set in invalidateBc.
                        HouseBc bc = (HouseBc) adapter.getItem(position);
                        WebViewEx.navigation(bc.getLink(), true);
                        break;
                    default:break;
                }
            }
        });

        viewBinding.bcMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/App/ActivityPropertyHouseBcList").navigation();
            }
        });
    }

    private HouseIndexInfoBO houseIndexInfo;

    private void initViewStyle() {
        // Adjusts the header for the status bar.
        StatusBarUtils.applyStatusBar(getContext(), viewBinding.headerLayout);
        // 下拉刷新恢复回弹
        viewBinding.refreshLayout.setDragRate(0.5f);
        viewBinding.refreshLayout.setReboundDuration(300);
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        viewBinding.refreshLayout.setEnableOverScrollDrag(true);
        MaterialHeader materialHeader = new MaterialHeader(getContext());
        viewBinding.refreshLayout.setRefreshHeader(materialHeader);

        setRefreshLayoutToNoMore();

        // 标题
        viewBinding.headerLayout.setBackgroundColor(getColorOfRes(R.color.app_color_transparent));

        // 主要Banner
        viewBinding.mainBanner
                .setAutoPlay(true)
                .setScrollDuration(800)
                .setInterval(5000)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderGap(SizeUtils.dp(6))
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderWidth(SizeUtils.dp(6), SizeUtils.dp(18))
                .setIndicatorHeight(SizeUtils.dp(3))
                .setIndicatorSliderColor(getColorOfRes(R.color.item_label), getColorOfRes(R.color.colorPrimary))
                .setIndicatorView(viewBinding.mainIndicator)
                .setOrientation(0)
                .setAdapter(new ImageBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // Pages map one to one onto houseIndexInfo's banner list, built in order
                        // by invalidateMainBanner. While the placeholder is shown the list is null
                        // or empty and these checks return, as they also do for a banner without
                        // an href.
                        if (houseIndexInfo == null) {
                            return;
                        }
                        if (houseIndexInfo.getBannerList() == null) {
                            return;
                        }
                        if (houseIndexInfo.getBannerList().size() <= position) {
                            return;
                        }
                        HouseBanner houseBanner = houseIndexInfo.getBannerList().get(position);
                        if (EmptyUtils.isEmpty(houseBanner.getHref())) {
                            return;
                        }
                        WebViewEx.navigation(houseBanner.getHref(), true);
                    }
                })
                .create(createDefaultMainBanner());

        // 活动推荐banner
        viewBinding.propertyBanner
                .setAutoPlay(true)
                .setScrollDuration(800)
                .setInterval(7000)
                .setIndicatorStyle(4)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getColorOfRes(R.color.item_label), getColorOfRes(R.color.white))
                .setOrientation(0)
                .setRoundRect(SizeUtils.dp(12))
                .setAdapter(new ImageBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // Same mapping for the recommend banner, against the advertising list from
                        // invalidatePropertyBanner; a tapped advert is marked read before its link
                        // opens.
                        if (houseIndexInfo == null) {
                            return;
                        }
                        if (houseIndexInfo.getAdvertisingList() == null) {
                            return;
                        }
                        if (houseIndexInfo.getAdvertisingList().size() <= position) {
                            return;
                        }
                        HouseAdvertising houseAdvertising = houseIndexInfo.getAdvertisingList().get(position);
                        if (StringUtils.isEmpty(houseAdvertising.getLink())) {
                            return;
                        }
                        ReadStatusReporter.report(SetToReadType.PropertyAdvertising, houseAdvertising.getId());
                        WebViewEx.navigation(houseAdvertising.getLink(), true);
                    }
                })
                .create(createDefaultRecommendBanner());

        // Filters out rapid repeat taps on the three cards.
        ClickUtils.applyDebouncing(viewBinding.eventLayout, viewBinding.recommendLayout, viewBinding.evaluateLayout);

        // One provider serves all five cards, because it reads each view's own width and height
        // when the outline is requested and gives that view a rounded clip with a 12 dp radius.
        ViewOutlineProvider provider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp(12));
            }
        };

        viewBinding.noticeCard.setClipToOutline(true);
        viewBinding.noticeCard.setOutlineProvider(provider);

        viewBinding.menuCard.setClipToOutline(true);
        viewBinding.menuCard.setOutlineProvider(provider);

        viewBinding.eventLayout.setClipToOutline(true);
        viewBinding.eventLayout.setOutlineProvider(provider);

        viewBinding.recommendLayout.setClipToOutline(true);
        viewBinding.recommendLayout.setOutlineProvider(provider);

        viewBinding.evaluateLayout.setClipToOutline(true);
        viewBinding.evaluateLayout.setOutlineProvider(provider);

        // Starts with a transparent header and a white title, label, arrow and service icon.
        invalidateHeaderColor(Color.argb((int) 0, 0, 0, 0), getColorOfRes(R.color.white));

        // Two-column vertical staggered grid for the bc cards with 12 dp spacing; the adapter
        // starts empty and invalidateBc fills it.
        bcAdapter = new HomeBcAdapter(true, new ArrayList<>());
        viewBinding.bcRecycler.addItemDecoration(new StaggeredLayoutDecoration(SizeUtils.dp(12)));
        viewBinding.bcRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.bcRecycler.setAdapter(bcAdapter);

        // Wraps the notice container so it can switch between the loading view, the empty view and
        // the real content; invalidateHomeData needs it, so it must exist before initDomain runs.
        noticeLoadService = new LoadServiceFactory.LoadServiceBuilder()
            .addCallback(new NoticeEmptyCallback())
            .addCallback(new NoticeLoadingCallback())
            .build()
            .register(viewBinding.noticeContainer);
    }

    private HomeBcAdapter bcAdapter;

    private LoadService noticeLoadService;

    private void invalidateBc() {
        // Called only after houseIndexInfo is assigned in onGetHouseIndexInfoSuccess; the section
        // stays hidden when the list is empty.
        if (CollectionUtils.isNotEmpty(houseIndexInfo.getBcList())) {
            bcAdapter.setNewData(houseIndexInfo.getBcList());
            viewBinding.bcContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.bcContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one background color to the header and one tint to its title, label, arrow and
     * service icon.
     */
    private void invalidateHeaderColor(int topbarColor, int widgetColor) {
        viewBinding.headerLayout.setBackgroundColor(topbarColor);
        viewBinding.currentPunitTitle.setTextColor(widgetColor);
        viewBinding.currentPunitLabel.setColorFilter(widgetColor);
        viewBinding.currentPunitArrow.setColorFilter(widgetColor);
        viewBinding.customerServiceIcon.setColorFilter(widgetColor);
    }

    private void invalidateHomeData(boolean showLoading) {
        // Clears the presenter's house cache before asking again, then hides the bc section and
        // shows the notice loading view until a success or failure callback replaces them;
        // getActivity must be a MainActivity for the badge refresh.
        presenter.clearHouseCache();
        presenter.requestHouseIndexInfo(showLoading);
        viewBinding.bcContainer.setVisibility(View.GONE);
        noticeLoadService.showCallback(NoticeLoadingCallback.class);
        ((MainActivity) getActivity()).refreshBadge();
    }

    private void invalidateMainBanner() {
        // With no data or no banners, the placeholder list is shown instead.
        if (houseIndexInfo == null || CollectionUtils.isEmpty(houseIndexInfo.getBannerList())) {
            List<BannerImageItem> defaultList = createDefaultMainBanner();
            viewBinding.mainBanner.refreshData(defaultList);
            return;
        }

        // One image item per banner, in list order, so the page index equals the banner index in
        // the click handler.
        List<BannerImageItem> houseBannerListResults = new ArrayList<>();
        for (HouseBanner houseBanner : houseIndexInfo.getBannerList()) {
            BannerImageItem defaultBannerData = new BannerImageItem(houseBanner.getPicUrl());
            houseBannerListResults.add(defaultBannerData);
        }

        viewBinding.mainBanner.refreshData(houseBannerListResults);
        // Returns to the first page after the data changes.
        viewBinding.mainBanner.setCurrentItem(0);
    }

    private ChannelMenuPreviewAdapter channelMenuAdapter;

    private void invalidateMenu() {
        // The menu is rebuilt from the custom menu list cached in app data, converted to channel
        // menus and narrowed by ChannelMenu.selectedList.
        List<CustomMenu> customMenuList = App.getInstance().getAppData().getCustomMenuList();
        List<ChannelMenu> channelMenuList = CustomMenu.toChannelMenuList(customMenuList);
        List<ChannelMenu> resultMenuList = ChannelMenu.selectedList(channelMenuList);

        // 找符合权限的菜单可显示
        if (requestAuthConfigSuccess) {
            List<ChannelMenu> formatedList = ChannelMenu.formatPermission(resultMenuList);
            resultMenuList = formatedList;
        } else if (resultMenuList.size() > 0) {
            for (ChannelMenu item : resultMenuList) {
                item.setHasPermission(true);
            }
        }

        // The more entry is appended after the selected items on every rebuild.
        resultMenuList.add(ChannelMenu.moreItem());

        // The adapter and the 4-column grid are made on the first call only; the grid refuses
        // vertical scrolling, so the outer scroll view handles it, and the click listener is
        // attached once here.
        if (channelMenuAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            viewBinding.menuRecycler.setLayoutManager(layoutManager);
            channelMenuAdapter = new ChannelMenuPreviewAdapter(resultMenuList);
            channelMenuAdapter.bindToRecyclerView(viewBinding.menuRecycler);
            initChannelMenuClickListener();
        } else {
            // Later calls only swap the data and keep the existing listener.
            channelMenuAdapter.setNewData(resultMenuList);
        }
    }

    private void invalidateNotice() {
        // No data or no notices shows the empty view instead of the marquee.
        if (houseIndexInfo == null || CollectionUtils.isEmpty(houseIndexInfo.getNoticeList())) {
            noticeLoadService.showCallback(NoticeEmptyCallback.class);
            return;
        }

        // Titles are collected in notice list order, so a marquee position matches a notice index.
        List<String> messageList = new ArrayList<>();
        for (Notice notice : houseIndexInfo.getNoticeList()) {
            messageList.add(notice.getTitle());
        }

        viewBinding.marqueeView.startWithList(messageList);
        noticeLoadService.showSuccess();
    }

    private void invalidatePropertyBanner() {
        // Falls back to the placeholder when there is no advertising.
        if (houseIndexInfo == null || CollectionUtils.isEmpty(houseIndexInfo.getAdvertisingList())) {
            List<BannerImageItem> defaultList = createDefaultRecommendBanner();
            viewBinding.propertyBanner.refreshData(defaultList);
            return;
        }

        List<BannerImageItem> list = new ArrayList<>();
        for (HouseAdvertising advertising : houseIndexInfo.getAdvertisingList()) {
            // Each advert image carries its own fallback drawable.
            BannerImageItem data = new BannerImageItem(advertising.getPicUrl(), R.mipmap.bg_punit_property_banner_default);
            list.add(data);
        }
        viewBinding.propertyBanner.refreshData(list);
    }

    private void invalidatePunitInfo() {
        // With no user the title keeps whatever it already shows; an empty community name shows
        // the select-community prompt instead.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        String title = EmptyUtils.isEmpty(user.getPunitName()) ? "请选择小区" : user.getPunitName();
        viewBinding.currentPunitTitle.setText(title);
    }

    private void requestMenu() {
        presenter.requestCustomMenuList();
    }

    private void setRefreshLayoutToNoMore() {
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the door opener, which may have started a screen for a result.
        openDoorAs.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Stops any audio still playing when the view goes away.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.stop();
        }

        // The null checks cover a view destroyed before initDomain assigned these fields.
        if (presenter != null) {
            presenter.onDestroy();
        }

        if (openDoorAs != null) {
            openDoorAs.release();
        }
        // Matches the register call in onInitView.
        EventBus.getDefault().unregister(this);

        // Removes the guard stored under commonGuard, if one exists.
        if (GuardManager.hasGuard("commonGuard")) {
            GuardManager.removeGuard("commonGuard");
        }
    }

    @Override
    public void onGetAuthConfigFailure(boolean cache, String msg) {
        // A failed request still turns on permission filtering when the cache flag is true.
        requestAuthConfigSuccess = cache;
    }

    @Override
    public void onGetAuthConfigSuccess(AuthConfig authConfig) {
        // Saves the config app-wide and requests the menu again, so invalidateMenu reruns with
        // permission filtering.
        requestAuthConfigSuccess = true;
        App.getInstance().saveAuthConfig(authConfig);
        requestMenu();
    }

    @Override
    public void onGetCustomMenuListFailure(String statusCode, String message) {
        // Clears the cached menu list and rebuilds the grid, which still gets the more entry.
        showToast(message);
        App.getInstance().getAppData().setCustomMenuList(null);

        invalidateMenu();
    }

    @Override
    public void onGetCustomMenuListSuccess(List<CustomMenu> customMenuList) {
        App.getInstance().getAppData().setCustomMenuList(customMenuList);
        invalidateMenu();
    }

    @Override
    public void onGetHouseIndexInfoFailure(boolean loading, String message) {
        // Closes the refresh spinner as failed and resets both banners, the notice area and the bc
        // section to their default or empty state.
        viewBinding.refreshLayout.finishRefresh(false);
        showToast(message);
        // 默认banner图
        List<BannerImageItem> popularDataList = createDefaultMainBanner();
        viewBinding.mainBanner.refreshData(popularDataList);
        List<BannerImageItem> propertyDataList = createDefaultRecommendBanner();
        viewBinding.propertyBanner.refreshData(propertyDataList);
        noticeLoadService.showCallback(NoticeEmptyCallback.class);
        viewBinding.bcContainer.setVisibility(View.GONE);
    }

    @Override
    public void onGetHouseIndexInfoSuccess(HouseIndexInfoBO indexInfo) {
        // Stores the data before anything else, because each invalidate method and the click
        // handlers read houseIndexInfo.
        viewBinding.refreshLayout.finishRefresh();
        houseIndexInfo = indexInfo;
        invalidateMainBanner();
        invalidateNotice();
        invalidatePropertyBanner();
        invalidateBc();
    }

    @Override
    public void onGetUnpaidFeeFailure(String msg) {
    }

    @Override
    public void onGetUnpaidFeeSuccess(UnpaidFeeBO resultUnpaidFee) {
        // A null result clears only the cached property fee list; the job fee list is left as it
        // was.
        if (resultUnpaidFee == null) {
            App.getInstance().getAppData().setPropertyFeeList(null);
            return;
        }
        App.getInstance().getAppData().setPropertyFeeList(resultUnpaidFee.getPropertyFeeList());
        App.getInstance().getAppData().setJobFeeList(resultUnpaidFee.getJobFeeList());

        // The reminder dialog opens when either fee list is non-empty, and it receives both lists.
        if (CollectionUtils.isNotEmpty(resultUnpaidFee.getPropertyFeeList()) || CollectionUtils.isNotEmpty(resultUnpaidFee.getJobFeeList())) {
            FeeReminderDialog dialog = new FeeReminderDialog((AppCompatActivity) getActivity(), resultUnpaidFee.getPropertyFeeList(), resultUnpaidFee.getJobFeeList());
            dialog.show();
        }
    }

    @Override
    public void onHideGetHouseIndexInfoLoading() {
    }

    @Override
    protected void onInitView() {
        // initViewStyle creates the bc adapter and the notice load service that initViewListener
        // and initDomain use, and initDomain starts the requests whose callbacks need both, so
        // this order must hold.
        EventBus.getDefault().register(this);

        initViewStyle();
        initViewListener();
        initDomain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshChannelMenuEvent(RefreshChannelMenuEvent event) {
        // Fetches the menu again on the main thread when a RefreshChannelMenuEvent arrives.
        requestMenu();
    }

    // 刷新物业
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitEvent(PunitRefreshEvent event) {
        // After a community change, this refreshes the title and the menu, has the presenter
        // refresh house data, reloads the home data with the loading state and fetches the service
        // evaluation.
        invalidatePunitInfo();
        requestMenu();

        presenter.refreshHouseData(true);
        invalidateHomeData(true);
        presenter.requestPunitServiceEvaluate();
    }

    @Override
    public void onShowGetHouseIndexInfoLoading() {
    }

    public void openBrake() {
        // Without a Bluetooth adapter nothing happens. If Bluetooth is off, enable() is requested
        // and the method returns, so the barrier screen opens only on a later tap once Bluetooth
        // is on.
        BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            return;
        }

        ARouter.getInstance().build("/App/ActivityBleOpenBrake")
            .navigation(getActivity());
    }

    @Override
    public void onGetPunitServiceEvaluateInfoFailure(String statusCode, String message) {

    }

    @Override
    public void onGetPunitServiceEvaluateInfoSuccess(PunitServiceEvaluate resultData) {

    }

    @Override
    public void onGetPlListFailure(int type, String statusCode, String message) {
    }

    @Override
    public void onGetPlListSuccess(int type, List<HousePl> resultList) {
    }

    @Override
    public void onGetGoodsListFailure(int type, String statusCode, String message) {

    }

    @Override
    public void onGetGoodsListSuccess(int type, List<Goods> resultList) {

    }

    /**
     * Maps the scroll offset to a header that goes from transparent with white widgets to white
     * with title-colored widgets over scrollThreshold pixels; the fields keep their state between
     * scroll events.
     */
    private class ScrollHeaderListener implements NestedScrollView.OnScrollChangeListener {

        int scrollThreshold = SizeUtils.dp(50);
        private int lastScrollY = 0;
        private int textAlpha = 0;
        private int backgroundAlpha = 0;

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // 滚动前最小高度 scrollThreshold
            if (lastScrollY < scrollThreshold) {
                // While the previous offset was below the threshold, the new offset is capped at
                // it. For example, with a threshold of 150, a jump from 0 to 400 is treated as
                // 150, which still yields full opacity.
                scrollY = Math.min(scrollThreshold, scrollY);
            }

            lastScrollY = scrollY;

            if (scrollY <= 0) {
                textAlpha = 0;
                backgroundAlpha = 0;
            } else if (scrollY > scrollThreshold) {
                textAlpha = 255;
                backgroundAlpha = 255;
            } else {
                // Linear ramp in integer math: an offset of 75 with a threshold of 150 gives 75 *
                // 255 / 150 = 127.
                textAlpha = scrollY * 255 / scrollThreshold;
                backgroundAlpha = scrollY * 255 / scrollThreshold;
                if (backgroundAlpha < 0) {
                    backgroundAlpha = 0;
                }
            }

            int topbarColor;
            int widgetColor;
            if (textAlpha <= 0) {
                topbarColor = Color.argb(backgroundAlpha, 0, 0, 0);
                widgetColor = getColorOfRes(R.color.white);
            } else if (textAlpha >= 255) {
                topbarColor = getColorOfRes(R.color.white);
                widgetColor = getColorOfRes(R.color.item_title);
            } else {
                // Between the ends, the background moves from transparent black toward gray and
                // the widgets from white toward black; alpha 127 gives a background of
                // argb(127,127,127,127) and widgets of rgb(128,128,128).
                topbarColor = Color.argb(backgroundAlpha, textAlpha, textAlpha, textAlpha);
                widgetColor = Color.rgb(255 - textAlpha, 255 - textAlpha, 255 - textAlpha);
            }

            invalidateHeaderColor(topbarColor, widgetColor);
        }
    }


}
