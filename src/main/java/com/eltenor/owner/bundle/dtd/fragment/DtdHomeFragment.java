/*
 * Builds a services home screen that reads a config from its arguments, sets up a banner, four
 * entry views and a four-column menu grid, and then asks the presenter for a map from service type
 * to service lists. The presenter answers through the success or failure callback. Success stores
 * the map and fills the grid with the Help list. The map and config are package-visible fields so
 * that the separate entry click listeners can read them when tapped. Every click path does nothing
 * until the map has arrived, and each one navigates by route path, passing the type's title, its
 * service list and the config as extras.
 */
package com.eltenor.owner.bundle.dtd.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseMvpFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.utils.ViewUtils;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdMainBannerData;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdMainBannerAdapter;
import com.eltenor.owner.bundle.dtd.adapter.DtdMenuAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdHomeContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentHomeBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdHomePresenter;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DtdHomeFragment extends BaseMvpFragment2<DtdFragmentHomeBinding, DtdHomeContract.Presenter> implements
    DtdHomeContract.View {
  /**
   * Forwarded unchanged as the "config" extra on every navigation; stays null when the fragment
   * has no arguments.
   */
  DtdConfig dtdConfig;
  /**
   * Null until the first successful load; all click handlers return early while it is null.
   */
  Map<DtdServiceType, ArrayList<DtdService>> serviceMap;
  private DtdMenuAdapter menuAdapter;

  /**
   * The key must match the one read back in onBeforeInitView.
   */
  public static Bundle getBundle(DtdConfig dtdConfig) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("dtdConfig", dtdConfig);
    return bundle;
  }

  @Override
  protected void onBeforeInitView(@Nullable Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);

    // Arguments are null when the fragment was created without a bundle, leaving dtdConfig null.
    Bundle arguments = getArguments();
    if (arguments != null) {
      dtdConfig = arguments.getParcelable("dtdConfig");
    }
  }

  @Override
  protected void onBindView() {
    // initViewStyle creates menuAdapter, which initViewListener then uses, so swapping them would
    // throw a NullPointerException; the load is started last, once the views exist.
    initViewStyle();
    initViewListener();
    initDomain();
  }

  private void initDomain() {
    // Kept hidden until the success callback shows whether there are Help items to display.
    viewBinding.menuLayout.setVisibility(View.GONE);

    presenter.loadServiceMap();
  }

  private void initViewStyle() {
    RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

    ViewUtils.applyStyle(viewBinding.entryLayout, viewBinding.menuLayout);
    ClickUtils.applyPressedStyle(viewBinding.clickableView);
    ClickUtils.applyPressedStyle(viewBinding.secondClickableView);
    ClickUtils.applyPressedStyle(viewBinding.expressView);
    ClickUtils.applyPressedStyle(viewBinding.takeAwayView);
    ClickUtils.applyPressedStyle(viewBinding.shoppingView);
    ClickUtils.applyPressedStyle(viewBinding.helpView);

    // The banner shows one fixed image item.
    List<DtdMainBannerData> data = new ArrayList<>();
    data.add(new DtdMainBannerData(R.mipmap.dtd_bg_main_banner)
    );

    viewBinding.bannerLayout.setVisibility(View.VISIBLE);
    // Auto-plays with an 800 ms scroll every 5000 ms, receives the fragment's lifecycle, and draws
    // its indicator into the separate indicatorView.
    viewBinding.bannerViewPager.setAutoPlay(true)
        .setScrollDuration(800)
        .setInterval(5000)
        .setRoundCorner(SizeUtils.dp2px(10))
        .setLifecycleRegistry(getLifecycle())
        .setIndicatorSliderGap(SizeUtils.dp2px(6))
        .setIndicatorStyle(4)
        .setIndicatorSlideMode(4)
        .setIndicatorSliderWidth(SizeUtils.dp2px(6), SizeUtils.dp2px(18))
        .setIndicatorHeight(SizeUtils.dp2px(3))
        .setIndicatorSliderColor(getColorOfRes(R.color.item_label), getColorOfRes(R.color.colorPrimary))
        .setIndicatorView(viewBinding.indicatorView)
        .setOrientation(0)
        .setAdapter(new DtdMainBannerAdapter())
        .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
          // Banner page taps are ignored.
          @Override
          public void onPageClick(int position) {

          }
        })
        .create(data);

    // Vertical scrolling is turned off so the grid does not scroll by itself and lays out all its
    // rows inside the outer refresh layout.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    viewBinding.menuRecyclerView.setLayoutManager(layoutManager);
    // Starts empty; onGetDtdServiceMapSuccess supplies its data.
    menuAdapter = new DtdMenuAdapter(new ArrayList<>());
    menuAdapter.bindToRecyclerView(viewBinding.menuRecyclerView);
  }

  private void initViewListener() {
    // Each listener keeps this fragment and reads its fields at click time, so a map that arrives
    // later is still seen.
    viewBinding.expressView.setOnClickListener(new ExpressClickListener(DtdHomeFragment.this));

    viewBinding.takeAwayView.setOnClickListener(new TakeAwayClickListener(DtdHomeFragment.this));

    viewBinding.shoppingView.setOnClickListener(new ShoppingClickListener(DtdHomeFragment.this));

    viewBinding.helpView.setOnClickListener(new HelpClickListener(DtdHomeFragment.this));

    menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (serviceMap == null) {
          return;
        }

        // getItem can return null, for example for a position outside the data, so such taps are
        // dropped.
        DtdService dtdService = (DtdService) adapter.getItem(position);
        if (dtdService == null) {
          return;
        }

        // Any type other than Express, TakeAway or Shopping takes the help route; for example, an
        // item whose type maps to Help opens "/Dtd/ActivityHelp".
        DtdServiceType serviceType = DtdServiceType.obtain(dtdService.getType());
        String path;

        if (serviceType == DtdServiceType.Express) {
          path = "/Dtd/ActivityExpress";
        } else if (serviceType == DtdServiceType.TakeAway) {
          path = "/Dtd/ActivityTakeAway";
        } else if (serviceType == DtdServiceType.Shopping) {
          path = "/Dtd/ActivityShopping";
        } else {
          path = "/Dtd/ActivityHelp";
        }

        // Unlike the entry listeners, this passes the map's list directly without copying it and
        // also sends the tapped item as "service".
        ARouter.getInstance().build(path)
            .withString("title", serviceType.getDescs())
            .withParcelableArrayList("serviceList", serviceMap.get(serviceType))
            .withParcelable("service", dtdService)
            .withParcelable("config", dtdConfig)
            .navigation();
      }
    });
  }

  @Override
  protected DtdHomeContract.Presenter createPresenter() {
    return new DtdHomePresenter(this);
  }

  @Override
  public void onGetDtdServiceMapFailure(String code, String msg) {
    // serviceMap is left as it was, so after a first failed load the entry views stay inert.
    showToast(msg);
    viewBinding.menuLayout.setVisibility(View.GONE);
  }

  @Override
  public void onGetDtdServiceMapSuccess(Map<DtdServiceType, ArrayList<DtdService>> map) {
    // Storing the map enables the entry views even when the Help list turns out to be empty.
    serviceMap = map;

    // Only Help services fill the grid; for example, a map whose Help list holds three items shows
    // three cells, while a missing or empty list hides the menu.
    List<DtdService> data = map.get(DtdServiceType.Help);
    if (CollectionUtils.isNotEmpty(data)) {
      menuAdapter.setNewData(data);
      viewBinding.menuLayout.setVisibility(View.VISIBLE);
    } else {
      viewBinding.menuLayout.setVisibility(View.GONE);
    }
  }
}
