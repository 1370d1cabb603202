/*
 * Drives the community home screen: on start it sets up the banners, grids, lists, notice marquee,
 * pull-to-refresh and load-state views, then asks MainPresenter for a CommunityIndex. The
 * presenter is given this activity as its view. Each index passed to onGetIndexSuccess is stored
 * in communityIndex and run through the render methods, which fill the adapters and show or hide
 * each section's container. Every click handler reads from that same stored index, so adapter and
 * page positions must stay aligned with the index lists. A NestedScrollView listener fades the
 * title bar and switches the status bar mode as the page scrolls, sharing the darkMode flag with
 * the load callbacks.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.architecture.util.StringUtil;
import com.eltenor.owner.base.widget.marqueeview.MarqueeView;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityHonor;
import com.eltenor.owner.bundle.community.bean.CommunityIndex;
import com.eltenor.owner.bundle.community.bean.CommunityKeeper;
import com.eltenor.owner.bundle.community.bean.CommunityLifeBanner;
import com.eltenor.owner.bundle.community.bean.CommunityLifeMenu;
import com.eltenor.owner.bundle.community.bean.CommunityNews;
import com.eltenor.owner.bundle.community.bean.CommunityNotice;
import com.eltenor.owner.bundle.community.contract.CommunityMainContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityMainBinding;
import com.eltenor.owner.bundle.community.presenter.MainPresenter;
import com.eltenor.owner.bundle.community.ui.adapter.KeeperSimpleAdapter;
import com.eltenor.owner.bundle.community.ui.adapter.NewsAdapter;
import com.eltenor.owner.bundle.community.ui.banner.adapter.HonorBannerAdapter;
import com.eltenor.owner.bundle.community.ui.banner.adapter.ImageBannerAdapter;
import com.eltenor.owner.bundle.community.ui.banner.adapter.LifeMenuAdapter;
import com.eltenor.owner.bundle.community.ui.load.NoticeEmptyCallback;
import com.eltenor.owner.bundle.community.banner.item.ImageOptions;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.zhpan.bannerview.BannerViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class;
 * viewBinding, used throughout, is typed by the CommunityActivityMainBinding argument.
 */
@Route(path = "/Community/ActivityMain")
public class CommunityMainActivity extends BaseActivity2<CommunityActivityMainBinding> implements CommunityMainContract.View {
    /**
     * Number of real life-service entries shown on the home grid; when the index has more, one
     * extra "more" item is appended, so the four-column grid shows at most eight cells, which is
     * two full rows.
     */
    private static final int MAX_HOME_MENU_COUNT = 7;
    private MainPresenter presenter;
    /**
     * Wraps the whole refresh layout and switches it between the loading, error and content
     * states; its reload hook calls presenter.loadIndex again.
     */
    private LoadService loadService;
    /**
     * Separate load-state holder for the notice strip only, so an empty notice list can show
     * NoticeEmptyCallback without hiding the rest of the page.
     */
    private LoadService noticeLoadService;
    private LifeMenuAdapter lifeMenuAdapter;
    private KeeperSimpleAdapter keeperAdapter;
    private NewsAdapter newsAdapter;
    /**
     * True from onInitView until the first successful index, so the title bar reset in
     * onGetIndexSuccess happens once and later refreshes keep the scroll-driven colors.
     */
    private boolean firstLoad;
    /**
     * Mirrors the last mode sent to StatusBarUtils.setDarkMode; it starts false, which is why the
     * setDarkMode(true) call in onInitView is not skipped.
     */
    private boolean darkMode;
    /**
     * Latest index from the presenter, null until the first success; every render method and click
     * handler reads it, and each handler checks it for null and checks list sizes before indexing.
     */
    private CommunityIndex communityIndex;

    private void initLoadService() {
        // Registered on the refresh layout so the loading and error views replace the scrolling
        // content; a reload from those views requests the index again through the presenter, which
        // must already exist when this runs.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadIndex();
                    }
                });
        // Starts in the loading state; onGetIndexSuccess or onGetIndexFailure replaces it.
        loadService.showCallback(LoadingCallback.class);
        // Lists the four callbacks this holder can switch to, among them NoticeEmptyCallback,
        // which renderNotices selects when the notice list is missing or empty.
        noticeLoadService = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoticeEmptyCallback())
                .build()
                .register(viewBinding.noticeContainer);
    }

    private void initHonorBanner() {
        // Manual, non-looping carousel. The left edge reveals dp_10 of the previous card, and the
        // right edge reveals the screen width minus 385 dp. For example, on a 1080 px screen where
        // 385 dp is 1000 px, the next card shows 80 px.
        viewBinding.honorBanner.setAutoPlay(false)
                .setCanLoop(false)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10), ScreenUtils.getScreenSize(getContext())[0] - AutoSizeUtils.dp2px(getContext(), 385))
                .setIndicatorVisibility(View.GONE)
                .setLifecycleRegistry(getLifecycle())
                .setOrientation(0)
                .setAdapter(new HonorBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // The pages come from the honor list through renderHonors, and the
                        // position is still checked against that list, so a click with no index
                        // loaded or past the list's end does nothing.
                        if (communityIndex == null || communityIndex.getHonorList() == null || communityIndex.getHonorList().isEmpty() || position >= communityIndex.getHonorList().size()) {
                            return;
                        }
                        final CommunityHonor honor = communityIndex.getHonorList().get(position);
                        // Honors without a link give no navigation.
                        if (!StringUtil.isEmpty(honor.getLink())) {
                            WebViewEx.navigation(honor.getLink(), true);
                        }
                    }
                })
                .create();
    }

    private void initKeeperList() {
        // Keeper cards are shown three per row; renderKeepers hands the adapter communityIndex's
        // own keeper list, so an adapter position is also an index into that list.
        keeperAdapter = new KeeperSimpleAdapter(new ArrayList());
        keeperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks when no index is loaded or the position is outside the keeper
                // list.
                if (communityIndex == null || communityIndex.getKeeperList() == null || communityIndex.getKeeperList().isEmpty() || position >= communityIndex.getKeeperList().size()) {
                    return;
                }
                CommunityKeeper keeper = communityIndex.getKeeperList().get(position);
                // Null entries and entries with an empty link give no navigation.
                if (keeper == null || StringUtils2.isEmpty(keeper.getLink())) {
                    return;
                }
                WebViewEx.navigation(keeper.getLink(), true);
            }
        });
        viewBinding.keeperRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        viewBinding.keeperRecyclerView.setAdapter(keeperAdapter);
    }

    private void initLifeBanner() {
        // Auto-playing image carousel: each page turn animates for 800 ms and a new page comes
        // every 5000 ms. It is created with an empty list and filled later by renderLifeBanners.
        viewBinding.lifeBanner.setAutoPlay(true)
                .setScrollDuration(800)
                .setInterval(5000)
                .setRoundCorner(15)
                .setIndicatorStyle(0)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getColorOfRes(R.color.item_label), getColorOfRes(R.color.white))
                .setOrientation(0)
                .setAdapter(new ImageBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // Pages are built one per life banner in order, so once bounds are checked
                        // the page position indexes getLifeBannerList directly.
                        if (communityIndex == null || communityIndex.getLifeBannerList() == null || communityIndex.getLifeBannerList().isEmpty() || position >= communityIndex.getLifeBannerList().size()) {
                            return;
                        }
                        final CommunityLifeBanner lifeBanner = communityIndex.getLifeBannerList().get(position);
                        if (lifeBanner == null || StringUtils2.isEmpty(lifeBanner.getLink())) {
                            return;
                        }
                        WebViewEx.navigation(lifeBanner.getLink(), true);
                    }
                })
                .create(new ArrayList());
    }

    private void initLifeMenu() {
        // Grid of life-service entries; the listener reacts only to the ll_item_container child,
        // so taps on other child views of a cell give no navigation.
        lifeMenuAdapter = new LifeMenuAdapter(new ArrayList());
        lifeMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter, not from communityIndex, because the adapter
                // holds a trimmed copy plus the appended item. From position 7 on, its positions
                // no longer match getLifeMenuList.
                final CommunityLifeMenu data = (CommunityLifeMenu) adapter.getItem(position);
                if (view.getId() == R.id.ll_item_container) {
                    // A non-local item opens the detail screen with that single entry; a local
                    // item opens the list screen with every entry from communityIndex, not only
                    // the ones on the home grid.
                    if (!data.isLocalItem()) {
                        //生活服务详情
                        ARouter.getInstance()
                                .build("/Community/ActivityLifeDetail")
                                .withSerializable("data", data)
                                .navigation(getActivity());
                    } else {
                        //生活服务列表
                        ARouter.getInstance()
                                .build("/Community/ActivityLife")
                                .withSerializable("data", (Serializable) communityIndex.getLifeMenuList())
                                .navigation(getActivity());
                    }
                }
            }
        });
        // Vertical scrolling is turned off so vertical drags go to the enclosing scroll view
        // instead of being taken by the four-column grid.
        viewBinding.lifeMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        viewBinding.lifeMenuRecyclerView.setAdapter(lifeMenuAdapter);
    }

    private void initNewsList() {
        // News is a single vertical list that renderNews fills with communityIndex's own news
        // list, so adapter positions match the list the handler below reads.
        newsAdapter = new NewsAdapter(new ArrayList());
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (communityIndex == null || communityIndex.getNewsList() == null || communityIndex.getNewsList().isEmpty() || position >= communityIndex.getNewsList().size()) {
                    return;
                }
                CommunityNews news = communityIndex.getNewsList().get(position);
                if (news == null || StringUtils2.isEmpty(news.getLink())) {
                    return;
                }
                WebViewEx.navigation(news.getLink(), true);
            }
        });
        // Rows are separated by the divider drawable supplied to RecyclerViewDivider.
        viewBinding.newsRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.newsRecyclerView.setAdapter(newsAdapter);
    }

    private void initRefresh() {
        // The shared refresh configuration for community screens is applied first; over-scroll
        // drag is then turned off so dragging past the content ends does not stretch the page.
        RefreshConfig.initOfCommunity(getContext(), viewBinding.refreshLayout);
        viewBinding.refreshLayout.setEnableOverScrollDrag(false);
    }


    private void renderBanner() {
        // With no index, as when onGetIndexSuccess receives null, a fallback cover is chosen by
        // AppConfig.isHaiwenChannel() and a fixed default title is shown.
        if (communityIndex == null) {
            if (AppConfig.isHaiwenChannel()) {
                Glide.with(getContext()).load(R.mipmap.haiwen_bg_default_banner).into(viewBinding.coverImage);
            } else {
                Glide.with(getContext()).load(R.mipmap.bg_default_banner).into(viewBinding.coverImage);
            }
            viewBinding.titleText.setText("社区服务中心");
            return;
        }
        // Title and cover come from the index; the bundled default banner is shown while the cover
        // loads and also when loading fails.
        viewBinding.titleText.setText(communityIndex.getAliasName());
        Glide.with(getContext()).load(communityIndex.getCoverPic())
                .placeholder(R.mipmap.community_main_default_banner)
                .error(R.mipmap.community_main_default_banner)
                .into(viewBinding.coverImage);
    }

    private void renderNotices() {
        // Titles are collected in the same order as getNoticeList, so the marquee click handler
        // can map a clicked position straight back to a notice.
        if (communityIndex != null && communityIndex.getNoticeList() != null && !communityIndex.getNoticeList().isEmpty()) {
            List<String> noticeTitles = new ArrayList<>();
            for (CommunityNotice notice : communityIndex.getNoticeList()) {
                noticeTitles.add(notice.getTitle());
            }
            viewBinding.noticeMarquee.startWithList(noticeTitles);
            // Shows the notice strip content; with no notices the strip shows NoticeEmptyCallback
            // instead of the marquee.
            noticeLoadService.showSuccess();
        } else {
            noticeLoadService.showCallback(NoticeEmptyCallback.class);
        }
    }

    private void renderLifeMenu() {
        // A null or empty list hides the whole menu section instead of showing an empty grid.
        if (communityIndex != null && communityIndex.getLifeMenuList() != null && !communityIndex.getLifeMenuList().isEmpty()) {
            List<CommunityLifeMenu> menuList = communityIndex.getLifeMenuList();
            if (menuList == null) {
                menuList = new ArrayList<>();
            }
            // A copy is made so that trimming and appending never change the list held by
            // communityIndex, which the list screen later receives whole.
            List<CommunityLifeMenu> homeShowMenuList = new ArrayList<>(
                    menuList
            );
            // The home page shows a limited number of entries, followed by a "more" entry when cut
            if (homeShowMenuList.size() > MAX_HOME_MENU_COUNT) {
                // subList gives a view over the copy, so the add below inserts after the seventh
                // item. For example, 10 entries are cut to 7 and one item is added, giving 8
                // cells; exactly 7 entries stay 7 with nothing added.
                homeShowMenuList = homeShowMenuList.subList(0, MAX_HOME_MENU_COUNT);
            }
            // Compares the original size, so the extra item appears only when entries were
            // actually cut.
            if (menuList.size() > MAX_HOME_MENU_COUNT) {
                homeShowMenuList.add(CommunityLifeMenu.createMoreItem());
            }
            lifeMenuAdapter.setNewData(homeShowMenuList);
            viewBinding.lifeMenuContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.lifeMenuContainer.setVisibility(View.GONE);
        }
    }

    private void renderLifeBanners() {
        // Each banner becomes one ImageOptions holding its background image and a bundled fallback
        // drawable, in list order so page positions match getLifeBannerList.
        if (communityIndex != null && communityIndex.getLifeBannerList() != null && !communityIndex.getLifeBannerList().isEmpty()) {
            List<ImageOptions> imageOptionsList = new ArrayList<>();
            for (CommunityLifeBanner lifeBanner : communityIndex.getLifeBannerList()) {
                imageOptionsList.add(new ImageOptions(lifeBanner.getBgImg(), R.mipmap.bg_punit_life_default));
            }
            // Replaces the empty page set created in initLifeBanner.
            viewBinding.lifeBanner.refreshData(imageOptionsList);
            viewBinding.lifeBannerContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.lifeBannerContainer.setVisibility(View.GONE);
        }
    }

    private void renderKeepers() {
        // The adapter gets the index's own list, keeping adapter positions equal to list indices
        // for the keeper click handler; a missing or empty list hides the section.
        if (communityIndex != null && communityIndex.getKeeperList() != null && !communityIndex.getKeeperList().isEmpty()) {
            keeperAdapter.setNewData(communityIndex.getKeeperList());
            viewBinding.keeperContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.keeperContainer.setVisibility(View.GONE);
        }
    }

    private void renderHonors() {
        if (communityIndex != null && communityIndex.getHonorList() != null && !communityIndex.getHonorList().isEmpty()) {
            // The honor list itself feeds the pager, so page positions equal list indices in the
            // honor click handler.
            viewBinding.honorBanner.refreshData(communityIndex.getHonorList());
            viewBinding.honorContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.honorContainer.setVisibility(View.GONE);
        }
    }

    private void renderNews() {
        if (communityIndex != null && communityIndex.getNewsList() != null && !communityIndex.getNewsList().isEmpty()) {
            // As with keepers, passing the list directly keeps positions aligned for the news
            // click handler.
            newsAdapter.setNewData(communityIndex.getNewsList());
            viewBinding.newsContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.newsContainer.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        // Pads the title bar for the status bar so its contents sit below it while the bar itself
        // starts transparent.
        StatusBarUtils.addStatusBarPadding(getContext(), viewBinding.titleBar);
        viewBinding.titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_color_transparent));
    }

    /**
     * Fades the title bar from transparent to white while the content scrolls
     * through the first {@link #threshold} pixels.
     */
    private class ScrollColorListener implements NestedScrollView.OnScrollChangeListener {
        /**
         * Scroll distance over which the fade runs; dp2px makes it depend on screen density, for
         * example 240 px at 3x.
         */
        int threshold = SizeUtils.dp2px(80.0F);
        /**
         * Scroll position from the previous event, used only to decide whether the next value is
         * clamped.
         */
        private int lastScrollY = 0;
        /**
         * Gray level used for all three background channels and, inverted, for the text color; 0
         * is the top state and 255 the fully scrolled state.
         */
        private int gray = 0;
        private int alpha = 0;

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // While the previous position was below threshold, the new one is capped at threshold.
            // Once lastScrollY has reached threshold, later values pass unclamped and fall into
            // the fully opaque branch.
            if (lastScrollY < threshold) {
                scrollY = Math.min(threshold, scrollY);
            }
            lastScrollY = scrollY;

            // Example with threshold 240: scrollY 0 gives a transparent bar, 120 gives gray and
            // alpha 127 (120 * 255 / 240 in integer division), and 300 gives 255.
            if (scrollY <= 0) {
                gray = 0;
                alpha = 0;
            } else if (scrollY > threshold) {
                gray = 255;
                alpha = 255;
            } else {
                gray = (scrollY * 255) / threshold;
                alpha = (scrollY * 255) / threshold;
                if (alpha < 0) {
                    alpha = 0;
                }
            }

            int backgroundColor;
            int textColor;
            // At the top the bar is fully transparent with white text; when fully scrolled it uses
            // the white and item_title resources instead of computed values.
            if (gray <= 0) {
                backgroundColor = Color.argb(alpha, 0, 0, 0);
                textColor = getColorOfRes(R.color.white);
            } else if (gray >= 255) {
                backgroundColor = getColorOfRes(R.color.white);
                textColor = getColorOfRes(R.color.item_title);
            } else {
                // In between, background gray and alpha rise together while the text goes from
                // light to dark. At gray 127 the background is argb(127, 127, 127, 127) and the
                // text is rgb(128, 128, 128).
                backgroundColor = Color.argb(alpha, gray, gray, gray);
                textColor = Color.rgb(255 - gray, 255 - gray, 255 - gray);
            }

            applyTitleColors(backgroundColor, textColor);
            // The status bar mode returns to light only at the very top and turns dark only at 65%
            // of threshold or more, for example scrollY 156 of 240. Positions in between keep the
            // current mode.
            if (scrollY <= 0) {
                setDarkMode(false);
            } else if ((float) scrollY / threshold >= 0.65F) {
                setDarkMode(true);
            }
        }
    }

    /**
     * Keeps the bar background, title text and back icon tint changing together; apart from
     * initTitleBar's first transparent background, every title bar color change in this activity
     * goes through here.
     */
    private void applyTitleColors(int backgroundColor, int textColor) {
        viewBinding.titleBar.setBackgroundColor(backgroundColor);
        viewBinding.titleText.setTextColor(textColor);
        viewBinding.backButton.setColorFilter(textColor);
    }

    private void hideEmptyView() {
        viewBinding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Skips repeat calls so StatusBarUtils is called only when the mode changes, since the scroll
     * listener calls this on every scroll event.
     */
    private void setDarkMode(boolean darkMode) {
        if (darkMode == this.darkMode) {
            return;
        }
        this.darkMode = darkMode;
        StatusBarUtils.setDarkMode(getActivity(), darkMode);
    }

    private void bindListeners() {
        // The listener instance holds the fade state, so one instance serves the scroll view for
        // the activity's life.
        viewBinding.scrollView.setOnScrollChangeListener(new ScrollColorListener());
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only a logged-in user triggers a reload; without one the refresh ends as failed
                // and the current content stays. The successful branch closes the indicator right
                // after starting the request, not when the index arrives.
                if (UserManager.getInstance().getUser() != null) {
                    presenter.loadIndex();
                    viewBinding.refreshLayout.finishRefresh();
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.backButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        viewBinding.coverImage.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The cover opens the index's link only after an index has loaded and only when
                // that link is non-empty.
                if (communityIndex == null) {
                    return;
                }
                if (StringUtils2.isEmpty(communityIndex.getLink())) {
                    return;
                }
                WebViewEx.navigation(communityIndex.getLink(), true);
            }
        });
        viewBinding.noticeMarquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The marquee entries were built from getNoticeList in order, so after the bounds
                // check the position indexes that list; notices without a detail URL are not
                // opened.
                if (communityIndex == null || communityIndex.getNoticeList() == null || communityIndex.getNoticeList().isEmpty() || position >= communityIndex.getNoticeList().size()) {
                    return;
                }
                final CommunityNotice notice = communityIndex.getNoticeList().get(position);
                if (StringUtils2.isEmpty(notice.getDetailUrl())) {
                    return;
                }
                WebViewEx.navigation(notice.getDetailUrl(), true);
            }
        });
        viewBinding.noticeMoreButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The "more" buttons and service shortcuts each open a fixed route with no extras.
                ARouter.getInstance()
                        .build("/Community/ActivityNoticeList")
                        .navigation(getActivity());
            }
        });
        viewBinding.serviceTeamButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance()
                        .build("/Community/ActivityServiceTeamList")
                        .navigation(getActivity());
            }
        });
        viewBinding.contactButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance()
                        .build("/Community/ActivityContactList")
                        .navigation(getActivity());
            }
        });
        viewBinding.feedbackButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance()
                        .build("/Community/ActivityFeedback")
                        .navigation(getActivity());
            }
        });
        viewBinding.disputeButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance()
                        .build("/Community/ActivityDispute")
                        .navigation(getActivity());
            }
        });
        viewBinding.keeperMoreButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance()
                        .build("/Community/ActivityKeeperList")
                        .navigation(getActivity());
            }
        });
        viewBinding.honorMoreButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance()
                        .build("/Community/ActivityHonorList")
                        .navigation(getActivity());
            }
        });

        viewBinding.newsMoreButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance()
                        .build("/Community/ActivityNewsList")
                        .navigation(getActivity());
            }
        });
    }

    @Override
    public void onGetIndexSuccess(CommunityIndex data) {
        // On the first success only, the pre-load look set in onInitView (dark status bar,
        // near-transparent white bar, black text) is replaced by the look the scroll listener
        // gives at scrollY 0: light status bar and a transparent bar with white text.
        if (firstLoad) {
            setDarkMode(false);
            applyTitleColors(Color.argb(0, 0, 0, 0), getColorOfRes(R.color.white));
        }
        firstLoad = false;
        // Stored before rendering because every render method reads the field, not the parameter.
        this.communityIndex = data;
        renderBanner();
        renderNotices();
        renderLifeMenu();
        renderLifeBanners();
        renderKeepers();
        hideEmptyView();
        renderHonors();
        renderNews();
        // The page-level loading or error view is dismissed last, after every section has been
        // filled.
        loadService.showSuccess();
    }

    @Override
    public void onGetIndexFailure(final String statusCode, final String message) {
        // Shows the error view, then writes the failure message into its message_text view.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // presenter is assigned only in onInitView, so the null check covers a destroy before
        // setup; the presenter's own onDestroy is forwarded after the base teardown.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Before data arrives the status bar is set dark, and the bar is almost transparent white
        // (alpha 1 of 255) with black text; darkMode starts false, so this call is not skipped.
        setDarkMode(true);
        applyTitleColors(Color.argb(1, 255, 255, 255), getColorOfRes(R.color.black));
        // The presenter must exist before initLoadService, whose reload handler calls it, and
        // before loadIndex at the end.
        presenter = new MainPresenter(this);
        // Adds press-scale feedback to the four shortcut buttons.
        ClickUtils.applyPressedViewScale(viewBinding.serviceTeamButton);
        ClickUtils.applyPressedViewScale(viewBinding.contactButton);
        ClickUtils.applyPressedViewScale(viewBinding.feedbackButton);
        ClickUtils.applyPressedViewScale(viewBinding.disputeButton);
        bindListeners();
        initTitleBar();
        initLoadService();
        initRefresh();
        initLifeBanner();
        initLifeMenu();
        initKeeperList();
        initHonorBanner();
        initNewsList();
        // Set just before the request so onGetIndexSuccess knows this is the first result;
        // loadIndex runs last because rendering needs every adapter, banner and LoadService
        // created above.
        firstLoad = true;
        presenter.loadIndex();
    }
}
