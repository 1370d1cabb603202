/*
 * Shows the property description screen. This includes a header with the property's about info and
 * background image, a nearby-life section with a banner and a menu grid, a news list, an honor
 * banner and a marker for a pending satisfaction survey. onInitView sets up the views and
 * listeners, then asks DescriptionPresenter for the common info and the evaluate info. The
 * presenter answers through the DescriptionContract.View callbacks, which store the result in
 * mCommonInfo or mPunitServiceEvaluate and redraw the affected sections. Pull-to-refresh and
 * PunitRefreshEvent repeat the same two requests. The click listeners in this package read
 * mCommonInfo, mPunitServiceEvaluate and mPresenter directly at click time.
 */
package com.eltenor.owner.module.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.skeleton.SkeletonScreenBuilder;
import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.bean.house.HouseLifeInfo;
import com.eltenor.owner.bean.house.HouseNews;
import com.eltenor.owner.bean.house.PunitServiceEvaluate;
import com.eltenor.owner.bo.house.HouseCommonInfoBO;
import com.eltenor.owner.databinding.MainDescriptionFragmentBinding;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.event.refresh.PunitRefreshEvent;
import com.eltenor.owner.main.presenter.DescriptionPresenter;
import com.eltenor.owner.logic.read.ReadStatusReporter;
import com.eltenor.owner.module.main.contract.DescriptionContract;
import com.eltenor.owner.module.property.adapter.life.LifeMenuAdapter;
import com.eltenor.owner.module.property.adapter.news.NewsListAdapter;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.banner.adapter.HonorBannerAdapter;
import com.eltenor.owner.view.banner.adapter.ImageBannerAdapter;
import com.eltenor.owner.view.image.model.BannerImageItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.StringUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DescriptionFragment extends BaseFragment2<MainDescriptionFragmentBinding> implements DescriptionContract.View {

    /**
     * Each call returns a new, empty instance. All loading starts later, in onInitView.
     */
    public static DescriptionFragment get() {
        return new DescriptionFragment();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The presenter receives the hosting activity as its lifecycle owner, not the fragment.
        // Observers tied to it therefore live as long as the activity.
        return getActivity();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Package-visible because EvaluateFeedbackCallback calls it to reload the evaluate info. It is
     * null until onInitView runs.
     */
    DescriptionContract.Presenter mPresenter;

    /**
     * Maximum number of life menu entries shown before the extra More cell is appended.
     */
    private static final int LIFE_MENU_ITEM_SHOW_COUNT = 7;
    /**
     * Local placeholder with id -1 and the local flag set. LifeMenuClickListener recognises it by
     * that flag and id, and opens the full life list instead of an item detail.
     */
    static final HouseLifeInfo.Item LIFE_MENU_ITEM_MORE = new HouseLifeInfo.Item(-1, "更多", true, R.mipmap.ic_life_menu_more);

    /**
     * Null before the first successful load and after a failed load that showed the skeleton. The
     * init methods and the click listeners treat null as no data.
     */
    HouseCommonInfoBO mCommonInfo;
    /**
     * Null when the survey request failed or has not answered. In that state the evaluate marker
     * is hidden, and EvaluateClickListener shows a toast instead of the dialog.
     */
    PunitServiceEvaluate mPunitServiceEvaluate;
    private List<HouseHonor> mHouseHonorList;

    @Override
    protected void onInitView() {
        StatusBarUtils.fitStatusBar(getActivity(), viewBinding.headerLayout);
        // Registration here is paired with unregistering in onDestroyView, so events reach only a
        // live view.
        EventBus.getDefault().register(this);
        if (AppConfig.isHaiwenChannel()) {
            viewBinding.flCommunity.setVisibility(View.GONE);
        }
        // initLoading must run before the presenter request below, because the success and failure
        // callbacks call initLife and initNews, which use the load services it creates.
        initRefresh();
        initLoading();
        initBanner();
        initListener();
        initScrollAnimation();
        mPresenter = new DescriptionPresenter(this);
        // true marks a first load that shows the skeleton. The failure callback receives this flag
        // back as showLoading and clears the sections only in that case.
        mPresenter.getHouseCommonInfo(true);
        mPresenter.getPunitServiceEvaluateInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitEvent(PunitRefreshEvent event) {
        // Reloads with the skeleton, just like the first load, so a failed reload here also clears
        // the sections.
        mPresenter.getHouseCommonInfo(true);
        mPresenter.getPunitServiceEvaluateInfo();
    }

    @Override
    protected SkeletonScreenBuilder enableSkeleton() {
        return SkeletonScreenBuilder.create(R.layout.main_description_fragment_skeleton, R.id.main_container);
    }

    @Override
    public void onShowGetHouseCommonInfoLoading() {
        getSkeletonScreen().show();
    }

    @Override
    public void onHideGetHouseCommonInfoLoading() {
        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
        getSkeletonScreen().hide();
    }

    @Override
    public void onGetHouseCommonInfoSuccess(HouseCommonInfoBO data) {
        // Must be assigned before the init calls, because each of them reads mCommonInfo to decide
        // between content and empty state.
        mCommonInfo = data;
        initInfo();
        initLife();
        initNews();
        mHouseHonorList = data.getHouseHonorList();
        invalidateHonorBanner();
        viewBinding.refreshLayout.finishRefresh(true);
    }

    @Override
    public void onGetHouseCommonInfoFailure(boolean showLoading, String msg) {
        showToast(msg);
        // showLoading is false for a pull-to-refresh. In that case the old content stays on
        // screen, and only the toast and the stopped refresh indicator report the failure.
        if (showLoading) {
            // mCommonInfo is cleared first, so these calls show the empty states instead of the
            // old data.
            mCommonInfo = null;
            initInfo();
            initLife();
            initNews();
            mHouseHonorList = null;
            invalidateHonorBanner();
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
            getSkeletonScreen().hide();
        }
        viewBinding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onGetPunitServiceEvaluateInfoSuccess(PunitServiceEvaluate response) {
        mPunitServiceEvaluate = response;
        invalidatePunitServiceEvaluate();
    }

    @Override
    public void onGetPunitServiceEvaluateInfoFailure(String statusCode, String msg) {
        // Clearing the stale result hides the marker, so the evaluate click then shows the
        // no-survey toast instead of opening an outdated dialog.
        mPunitServiceEvaluate = null;
        invalidatePunitServiceEvaluate();
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the EventBus subscription made in onInitView. The presenter is released only
        // if onInitView had created it.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    private LoadService mNewsLoadService, mLifeLoadService;
    private void initLoading() {
        // Each section is wrapped in its own load service and starts in the loading state.
        // initLife and initNews later switch it to empty or success.
        mNewsLoadService = LoadServiceFactory.getDefault().register(viewBinding.newsContainerLayout);
        mNewsLoadService.showCallback(LoadingCallback.class);
        mLifeLoadService = LoadServiceFactory.getDefault().register(viewBinding.lifeContainerLayout);
        mLifeLoadService.showCallback(LoadingCallback.class);
    }

    private void initListener() {
        // Each listener keeps a reference to this fragment and reads its fields when clicked, so
        // data loaded later is seen without re-registering.
        viewBinding.headerLayout.setOnClickListener(new AboutBarClickListener(this));
        viewBinding.imageBackground.setOnClickListener(new AboutLogoClickListener(this));
        viewBinding.serviceTeamLayout.setOnClickListener(new ContactClickListener(this));
        viewBinding.evaluateLayout.setOnClickListener(new EvaluateClickListener(this));
        viewBinding.tvHonorMore.setOnClickListener(new HonorListClickListener(this));
        viewBinding.newsMore.setOnClickListener(new NewsListClickListener(this));
        viewBinding.ivCommunity.setOnClickListener(new CommunityClickListener(this));
    }

    private void initInfo() {
        // Without about info, the header is hidden and the default background is shown. A hidden
        // header also cannot receive the about-bar click.
        if (mCommonInfo == null || mCommonInfo.getAboutInfo() == null) {
            Glide.with(getContext()).asBitmap().load(R.mipmap.bg_punit_description_default).centerCrop().into(viewBinding.imageBackground);
            viewBinding.headerLayout.setVisibility(View.GONE);
        } else {
            // The property-name row is hidden when the name is empty, even though the rest of the
            // header stays visible.
            viewBinding.currentPropertyLayout.setVisibility(StringUtils.isEmpty(mCommonInfo.getAboutInfo().getName()) ? View.GONE : View.VISIBLE);
            Glide.with(getContext()).asBitmap().load(mCommonInfo.getAboutInfo().getBgImg()).centerCrop()
                    .placeholder(R.mipmap.bg_punit_description_default)
                    .error(R.mipmap.bg_punit_description_default)
                    .into(viewBinding.imageBackground);
            viewBinding.headerLayout.setVisibility(View.VISIBLE);
            // With no signed-in user the prefix stays empty, and the label shows only the fixed
            // suffix.
            String punitName = "";
            User user = UserManager.getInstance().getUser();
            if (user != null) {
                punitName = user.getPunitName();
            }
            viewBinding.currentPunit.setText(punitName + "客服中心");
            viewBinding.currentPropertyName.setText(mCommonInfo.getAboutInfo().getName());
            // An empty logo hides the logo view rather than leaving an empty image slot.
            if (!StringUtils.isEmpty(mCommonInfo.getAboutInfo().getLogo())) {
                viewBinding.punitLogo.setVisibility(View.VISIBLE);
                Glide.with(getContext()).asBitmap().load(mCommonInfo.getAboutInfo().getLogo()).centerCrop().into(viewBinding.punitLogo);
            } else {
                viewBinding.punitLogo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 周边生活
     *
     */
    private void initLife() {
        // A null mCommonInfo happens only after a failed load that showed the skeleton. The section
        // shows the empty message and the card keeps its current visibility.
        if (mCommonInfo == null) {
            mLifeLoadService.showCallback(EmptyCallback.class);
            mLifeLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tipTextView = view.findViewById(R.id.message_text);
                    tipTextView.setText("周边服务迷路了");
                }
            });
            return;
        }
        // From here on data exists, so the card is made visible, even if it ends up showing the
        // empty message.
        viewBinding.lifeCard.setVisibility(View.VISIBLE);
        // The empty state needs both the banner list and the item list to be null or empty. A
        // banner-only or items-only result still shows its part.
        if (mCommonInfo.getLifeInfo() == null || ((mCommonInfo.getLifeInfo().getBannerList() == null || mCommonInfo.getLifeInfo().getBannerList().size() <=0)
                && (mCommonInfo.getLifeInfo().getItemList() == null || mCommonInfo.getLifeInfo().getItemList().size() <= 0))){
            viewBinding.lifeMenuRecycler.setVisibility(View.GONE);
            mLifeLoadService.showCallback(EmptyCallback.class);
            mLifeLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tipTextView = view.findViewById(R.id.message_text);
                    tipTextView.setText("周边服务迷路了");
                }
            });
            return;
        }

        // One banner image is built per banner, in the same order as getBannerList. This keeps
        // page index i aligned with the list read in onPageClick.
        List<BannerImageItem> imageBannerItemList = new ArrayList<>();
        if (mCommonInfo.getLifeInfo().getBannerList() != null) {
            for (HouseLifeInfo.Banner item : mCommonInfo.getLifeInfo().getBannerList()) {
                imageBannerItemList.add(new BannerImageItem(item.getBgImg(), R.mipmap.bg_punit_life_default));
            }
        }
        if (imageBannerItemList.size() > 0) {
            viewBinding.lifeBannerView.setVisibility(View.VISIBLE);
            viewBinding.lifeBannerView.setAutoPlay(true).setScrollDuration(800).setInterval(5000).setRoundCorner(15)
                    .setIndicatorStyle(0).setLifecycleRegistry(getLifecycle())
                    .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                    .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_5))
                    .setIndicatorSliderColor(getColorOfRes(R.color.item_label), getColorOfRes(R.color.white))
                    .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL).setAdapter(new ImageBannerAdapter())
                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                        @Override
                        public void onPageClick(int i) {
                            // The list is read from mCommonInfo at click time, so a page click
                            // after a reload uses the current banners.
                            HouseLifeInfo.Banner banner = mCommonInfo.getLifeInfo().getBannerList().get(i);
                            if (banner != null && !StringUtils.isEmpty(banner.getLink())) {
                                WebViewEx.navigation(banner.getLink(), true);
                            }
                        }
                    }).create(imageBannerItemList);
        } else {
            viewBinding.lifeBannerView.setVisibility(View.GONE);
        }

        // Items are copied so that trimming and appending the More cell never change the list held
        // by mCommonInfo. With 10 items, the first 7 are kept and More is added, giving 8 cells.
        // With exactly 7 items, all 7 are shown and no More cell.
        List<HouseLifeInfo.Item> items = mCommonInfo.getLifeInfo().getItemList();
        if (items == null) {
            items = new ArrayList<>();
        }
        List<HouseLifeInfo.Item> lifeItemList = new ArrayList<>(items);
        //取出前七项
        if (lifeItemList.size() > LIFE_MENU_ITEM_SHOW_COUNT) {
            lifeItemList = lifeItemList.subList(0, LIFE_MENU_ITEM_SHOW_COUNT);
        }
        //有更多，则展示
        if (items.size() > LIFE_MENU_ITEM_SHOW_COUNT) {
            lifeItemList.add(LIFE_MENU_ITEM_MORE);
        }
        // The adapter and its click listener are created once. Later loads only swap the data, so
        // the listener is not registered twice.
        if (mLifeMenuAdapter == null) {
            mLifeMenuAdapter = new LifeMenuAdapter(lifeItemList);
            mLifeMenuAdapter.setOnItemChildClickListener(new LifeMenuClickListener(this));
            // Four columns with vertical scrolling turned off, so 8 cells lay out as two fixed
            // rows.
            viewBinding.lifeMenuRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            viewBinding.lifeMenuRecycler.setAdapter(mLifeMenuAdapter);
        } else {
            mLifeMenuAdapter.setNewData(lifeItemList);
        }
        viewBinding.lifeMenuRecycler.setVisibility(View.VISIBLE);
        mLifeLoadService.showSuccess();
    }

    private LifeMenuAdapter mLifeMenuAdapter;

    /**
     * A pull-to-refresh passes false, so a failure keeps the content on screen. The evaluate info
     * is reloaded alongside it.
     */
    private void initRefresh() {
        RefreshConfig.initOfMain(getActivity(), viewBinding.refreshLayout);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                mPresenter.getHouseCommonInfo(false);
                mPresenter.getPunitServiceEvaluateInfo();
            }
        });
    }

    private void initNews() {
        // The empty message is shown, and the news card keeps whatever visibility it already had.
        if (mCommonInfo == null) {
            mNewsLoadService.showCallback(EmptyCallback.class);
            mNewsLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tipTextView = view.findViewById(R.id.message_text);
                    tipTextView.setText("快报正在路上");
                }
            });
            return;
        }
        viewBinding.newsCard.setVisibility(View.VISIBLE);
        // A null or empty list shows the empty message inside the visible card.
        if (mCommonInfo.getNewsList() == null || mCommonInfo.getNewsList().size() <= 0) {
            viewBinding.newsRecycler.setVisibility(View.GONE);
            mNewsLoadService.showCallback(EmptyCallback.class);
            mNewsLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view){
                    TextView tipTextView = view.findViewById(R.id.message_text);
                    tipTextView.setText("快报正在路上");
                }
            });
            return;
        }

        if (mNewsListAdapter == null) {
            mNewsListAdapter = new NewsListAdapter(mCommonInfo.getNewsList(), true);
            mNewsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the container view acts on a click. An item without a link is ignored
                    // entirely, and is not marked as read either.
                    HouseNews item = (HouseNews) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.container:
                            if (StringUtils.isEmpty(item.getLink())) {
                                return;
                            }
                            // The news item is marked read before the page opens, so the read
                            // state is reported even if navigation fails.
                            ReadStatusReporter.setToRead(SetToReadType.PropertyNews, item.getId());
                            WebViewEx.navigation(item.getLink(), true);
                            break;
                    }
                }
            });
            viewBinding.newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.newsRecycler.setAdapter(mNewsListAdapter);
        } else {
            // Reuses the adapter so its click listener stays the one registered on creation.
            mNewsListAdapter.setNewData(mCommonInfo.getNewsList());
        }

        viewBinding.newsRecycler.setVisibility(View.VISIBLE);
        mNewsLoadService.showSuccess();
    }

    private NewsListAdapter mNewsListAdapter;

    private void initBanner() {
        // Auto-play and looping are off for the honor banner. Pages are spaced 10 dp apart, with
        // 10 dp revealed on the left. The right reveal equals the screen width minus 385 dp, in
        // pixels. Data arrives later through invalidateHonorBanner.
        viewBinding.bvpHonor.setAutoPlay(false).setCanLoop(false).setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10), ScreenUtils.getScreenSize(getContext())[0] - AutoSizeUtils.dp2px(getContext(), 385))
                .setIndicatorVisibility(View.GONE)
                .setLifecycleRegistry(getLifecycle()).setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setAdapter(new HonorBannerAdapter()).create();
    }

    private void initScrollAnimation() {
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // State kept across scroll events. Both alphas start at the values used for the top of
            // the page.
            private int lastScrollY = 0;
            private int headerHeight = com.scwang.smart.refresh.layout.a.b_2.c(130);
            private int titleAlpha = 0;
            private int backgroundAlpha = 35;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While the previous position was inside the header range, scrollY is capped at
                // headerHeight. A fast fling past the header therefore first lands exactly on the
                // fully opaque state.
                if (lastScrollY < headerHeight) {
                    scrollY = Math.min(headerHeight, scrollY);
                }
                lastScrollY = scrollY;
                if (scrollY <= 0) {
                    titleAlpha = 0;
                    backgroundAlpha = 35;
                } else {
                    if (scrollY > headerHeight) {
                        titleAlpha = 255;
                        backgroundAlpha = 255;
                    } else {
                        // Both alphas scale linearly with the scroll position. For headerHeight H,
                        // scrolling to H/2 gives 127 with integer division. A small scroll giving
                        // less than 35 is raised to 35, so the background never becomes more
                        // transparent than at rest.
                        titleAlpha = scrollY * 255 / headerHeight;
                        backgroundAlpha = scrollY * 255 / headerHeight;
                        if (backgroundAlpha < 35) {
                            backgroundAlpha = 35;
                        }
                    }
                }
                int backgroundColor, widgetColor;
                // Three states are possible. At the top, a translucent black header has white
                // widgets. Fully scrolled, a white header has title-coloured widgets. In between,
                // the header is a grey of level titleAlpha, and the widgets use the inverse grey
                // 255 minus titleAlpha.
                if (titleAlpha <= 0) {
                    backgroundColor = Color.argb(backgroundAlpha, 0, 0, 0);
                    widgetColor = getColorOfRes(R.color.white);
                } else if (titleAlpha >= 255) {
                    backgroundColor = getColorOfRes(R.color.white);
                    widgetColor = getColorOfRes(R.color.item_title);
                } else {
                    backgroundColor = Color.argb(backgroundAlpha, titleAlpha, titleAlpha, titleAlpha);
                    widgetColor = Color.rgb(255 - titleAlpha, 255 - titleAlpha, 255 - titleAlpha);
                }
                invalidateScrollColor(backgroundColor, widgetColor);
            }
        });
        // Applies the same colours as the top-of-page state before any scroll event arrives.
        invalidateScrollColor(Color.argb(35, 0, 0, 0), getColorOfRes(R.color.white));
    }

    private void invalidateScrollColor(int backgroundColor, int widgetColor) {
        viewBinding.headerLayout.setBackgroundColor(backgroundColor);
        viewBinding.currentPunit.setTextColor(widgetColor);
        viewBinding.currentPropertyName.setTextColor(widgetColor);
        viewBinding.currentPunitMoreImage.setColorFilter(widgetColor);
    }

    private void invalidateHonorBanner() {
        // A null or empty list hides the whole honor container. Otherwise the banner gets the new
        // list and is reset to the first page.
        if (mHouseHonorList == null || mHouseHonorList.isEmpty()) {
            viewBinding.flHonorContainer.setVisibility(View.GONE);
        } else {
            viewBinding.bvpHonor.refreshData(mHouseHonorList);
            viewBinding.bvpHonor.setCurrentItem(0);
            viewBinding.flHonorContainer.setVisibility(View.VISIBLE);
        }
    }

    private void invalidatePunitServiceEvaluate() {
        // The marker is visible exactly when survey info is present.
        if (mPunitServiceEvaluate != null) {
            viewBinding.vNewEvaluate.setVisibility(View.VISIBLE);
        } else {
            viewBinding.vNewEvaluate.setVisibility(View.GONE);
        }
    }
}
