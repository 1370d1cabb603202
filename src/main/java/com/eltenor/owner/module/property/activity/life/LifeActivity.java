/*
 * Builds the life-services screen from one HouseLifeInfo. onInitView resolves that object, and
 * then initBanner and initMenus each read its lists. Both treat a null list as empty and hide
 * their block when it is empty. Banner taps go to WebViewEx, and menu taps route to the detail
 * screen with the tapped item.
 */
package com.eltenor.owner.module.property.activity.life;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.HouseLifeInfo;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.databinding.PropertyLifeActivityBinding;
import com.eltenor.owner.module.property.adapter.life.LifeMenuAdapter;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.banner.adapter.ImageBannerAdapter;
import com.eltenor.owner.view.image.model.BannerImageItem;
import com.meltevel.community.common.util.StringUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠民服务: the life section handed over in the "data" extra (HouseLifeInfo), else the one of the unit's common
 * info that the home screen loaded: its banners on top and
 * all its menus below. A banner opens its link, a menu opens its list (/App/ActivityPropertyLifeDetail).
 */
@Route(path = "/App/ActivityPropertyLife")
public class LifeActivity extends BaseActivity2<PropertyLifeActivityBinding> {

    private HouseLifeInfo lifeInfo;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        lifeInfo = (HouseLifeInfo) getIntent().getSerializableExtra("data");
        // opened from the menu without a section: the one the home screen loaded with the unit's common info
        HouseCommonInfoBO commonInfo = AppGlobalData.getInstance().getHouseCommonInfo();
        if (lifeInfo == null && commonInfo != null) {
            lifeInfo = commonInfo.getLifeInfo();
        }
        if (lifeInfo == null) {
            // Falling back to an empty HouseLifeInfo means later code never sees a null lifeInfo.
            // Its null lists are handled where they are read.
            lifeInfo = new HouseLifeInfo();
        }
        // The refresh layout is set up only for its scrolling. Pull-to-refresh and load-more are
        // both switched off because nothing here is ever reloaded.
        RefreshConfig.initOfScroll(this, viewBinding.refreshLayout);
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        initBanner();
        initMenus();
    }

    private void initBanner() {
        // banners is final because the click listener reads it. Items are built from it in order,
        // so banner positions map one to one onto this list.
        final List<HouseLifeInfo.Banner> banners = lifeInfo.getBannerList() != null
                ? lifeInfo.getBannerList() : new ArrayList<HouseLifeInfo.Banner>();
        List<BannerImageItem> items = new ArrayList<>();
        for (HouseLifeInfo.Banner banner : banners) {
            items.add(new BannerImageItem(banner.getBgImg(), R.mipmap.bg_punit_life_default));
        }
        // With no banners the view is hidden and create is never called, so no auto-play starts.
        if (items.isEmpty()) {
            viewBinding.bannerView.setVisibility(View.GONE);
            return;
        }
        viewBinding.bannerView.setVisibility(View.VISIBLE);
        // Pages turn every 5000 ms with an 800 ms scroll. The banner is given the activity's
        // lifecycle so its auto-play follows it.
        viewBinding.bannerView.setAutoPlay(true).setScrollDuration(800).setInterval(5000)
                .setLifecycleRegistry(getLifecycle())
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL).setAdapter(new ImageBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // position indexes items, which was built from banners in the same order,
                        // so the same index finds the tapped banner. A banner with no link does
                        // nothing.
                        HouseLifeInfo.Banner banner = banners.get(position);
                        if (banner != null && !StringUtils.isEmpty(banner.getLink())) {
                            WebViewEx.navigation(banner.getLink(), true);
                        }
                    }
                }).create(items);
    }

    private void initMenus() {
        List<HouseLifeInfo.Item> menus = lifeInfo.getItemList() != null
                ? lifeInfo.getItemList() : new ArrayList<HouseLifeInfo.Item>();
        // The whole menu block hides when there are no items. The grid of four columns and the
        // adapter are still set, so the recycler is never left without one.
        viewBinding.lifeLayout.setVisibility(menus.isEmpty() ? View.GONE : View.VISIBLE);
        viewBinding.lifeMenuRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets its own copy of the list, not lifeInfo's list itself.
        LifeMenuAdapter adapter = new LifeMenuAdapter(new ArrayList<>(menus));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseLifeInfo.Item item = (HouseLifeInfo.Item) adapter.getItem(position);
                // Only taps on the item's container count. The item goes out as "data", which
                // LifeDetailActivity needs for its title and request id.
                if (view.getId() == R.id.container && item != null) {
                    ARouter.getInstance().build("/App/ActivityPropertyLifeDetail")
                            .withSerializable("data", item)
                            .navigation(LifeActivity.this);
                }
            }
        });
        viewBinding.lifeMenuRecycler.setAdapter(adapter);
    }
}
