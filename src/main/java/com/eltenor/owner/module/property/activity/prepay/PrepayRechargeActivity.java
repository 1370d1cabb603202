/*
 * Shows a banner of recharge balances for the house passed in the intent under "house", with a
 * paged list of recharge log entries below it. initData asks the presenter for the balances, and
 * showBalanceList fills the banner. Selecting a banner page stores selectedBalance, resets to page
 * 1 and requests the records for that balance's term id. showRechargeRecord and showMessage then
 * update the list according to the refreshState and pageIndex that the refresh and load-more
 * listeners left. A balance failure goes to showBalanceError instead, which shows an error view
 * whose reload asks for the balances again.
 */
package com.eltenor.owner.module.property.activity.prepay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.bean.property.RechargeBalance;
import com.eltenor.owner.bean.property.RechargeRecord;
import com.eltenor.owner.h.x.a.prepay.PrepayRechargePresenter;
import com.eltenor.owner.module.property.adapter.prepay.PrepayRechargeRecordAdapter;
import com.eltenor.owner.module.property.contract.prepay.PrepayRechargeContract;
import com.eltenor.owner.view.RecycleViewDivider;
import com.eltenor.owner.view.banner.adapter.PrepayReChargeBannerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预交费-充值明细
 */
@Route(path = "/App/ActivityPropertyFeeRecharge")
public class PrepayRechargeActivity extends BaseActivity
        implements PrepayRechargeContract.View {

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.house_banner_view)
  BannerViewPager mHouseBannerView;

  private TitleBarBuilder titleBar;
  private PrepayInfo.House house;
  private PrepayRechargeContract.Presenter presenter;
  private LoadService loadService;
  private RefreshState refreshState = RefreshState.INIT;
  private int pageIndex = 1;
  private int pageIndexBeforeRefresh = 1;
  private boolean loading = false;
  private PrepayRechargeRecordAdapter adapter;
  /**
   * Banner page positions index into this list, because the banner neither loops nor auto-plays.
   */
  private List<RechargeBalance> balanceList;
  /**
   * Stays null until a banner page is selected; refresh and load-more do nothing without it.
   */
  private RechargeBalance selectedBalance;
  private RechargeRecord currentRecord;

  @Override
  protected void loadXml() {
    setContentView(R.layout.prepay_activity_recharge);
  }

  @Override
  protected void initView() {
    // Without a house, initView returns before any view or listener is set up.
    house = (PrepayInfo.House) getIntent().getSerializableExtra("house");
    if (house == null) {
      return;
    }

    titleBar = new TitleBarBuilder(this);
    titleBar.setLeftIcon(R.mipmap.back)
            .setCenterText(house.getHinfo())
            .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
              @Override
              public void onClick(View v) {
                finish();
              }
            }).setClickListeners();

    RefreshConfig.initOfList(this, mRefreshLayout, true);
    loadService = LoadServiceFactory.getDefault().register(mRefreshLayout, new Callback.OnReloadListener() {
              @Override
              public void onReload(View v) {
                presenter.loadRechargeBalance(String.valueOf(house.getBurId()));
              }
            });

    // 下拉刷新
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!loading) {
          // With no balance selected there are no records to refresh, so the gesture is ended as
          // failed.
          if (selectedBalance == null) {
            mRefreshLayout.finishRefresh(false);
            return;
          }
          pageIndexBeforeRefresh = pageIndex;
          pageIndex = 1;
          refreshState = RefreshState.REFRESH;
          presenter.loadRechargeRecords(String.valueOf(house.getBurId()), selectedBalance.getTermId(),
                  pageIndex, false);

        } else {
          mRefreshLayout.finishRefresh(false);
        }
      }
    });

    // 刷新加载更多
    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!loading) {
          if (selectedBalance == null) {
            mRefreshLayout.finishRefresh(false);
            return;
          }
          // The page is advanced before the request; showMessage decrements it again if the
          // request fails.
          pageIndex++;
          refreshState = RefreshState.MORE;
          presenter.loadRechargeRecords(String.valueOf(house.getBurId()), selectedBalance.getTermId(),
                  pageIndex, false);
        } else {
          mRefreshLayout.finishLoadMore(false);
        }
      }
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider));
    mRecyclerView.setItemAnimator(null);

    adapter = new PrepayRechargeRecordAdapter(new ArrayList<>());
    adapter.bindToRecyclerView(mRecyclerView);
    // Unlike the first load path, the empty view is attached up front here.
    adapter.setEmptyView(R.layout.data_empty_view);

    initBanner();

    // Load-more stays off until records show that there is something to page through.
    mRefreshLayout.setEnableLoadMore(false);
    mRefreshLayout.setEnableAutoLoadMore(false);

  }

  @Override
  protected void initData() {
    presenter = new PrepayRechargePresenter(this);
    // The house's burId is sent as a string, and the same form is used for every records request.
    presenter.loadRechargeBalance(String.valueOf(house.getBurId()));
  }

  // 初始化余额轮播
  private void initBanner() {
    mHouseBannerView.setAutoPlay(false)
            .setCanLoop(false)
            .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_8))
            .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_36))
            .setPageStyle(8)
            .setIndicatorVisibility(View.GONE)
            .setLifecycleRegistry(getLifecycle())
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setAdapter(new PrepayReChargeBannerAdapter())
            .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
              @Override
              public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ignores page changes that do not point at a loaded balance, such as a change
                // before the first list arrives.
                if (balanceList == null || balanceList.isEmpty() || position >= balanceList.size()) {
                  return;
                }
                selectedBalance = balanceList.get(position);
                // Switching balance restarts at page 1 in INIT mode, so the next response replaces
                // the list instead of appending to it.
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                currentRecord = null;
                presenter.loadRechargeRecords(String.valueOf(house.getBurId()),
                        selectedBalance.getTermId(), pageIndex, true);
              }
            })
            .create();
  }

  @Override
  public void showBalanceList(List<RechargeBalance> data) {
    balanceList = data;
    mHouseBannerView.refreshData(data);
    if (balanceList.size() > 0) {
      // Moving to the first page makes the first balance the one whose records are shown.
      mHouseBannerView.setCurrentItem(0);
      loadService.showSuccess();
    } else {
      loadService.showCallback(EmptyCallback.class);
    }

    // If a balance was already selected by an earlier page change, its records are reloaded from
    // page 1; otherwise the progress indicator is hidden.
    if (selectedBalance != null) {
      pageIndex = 1;
      refreshState = RefreshState.INIT;
      presenter.loadRechargeRecords(String.valueOf(house.getBurId()), selectedBalance.getTermId(),
              pageIndex, true);
    } else {
      onHideProgress();
    }
  }

  @Override
  public void showRechargeRecord(RechargeRecord record) {
    currentRecord = record;
    List<RechargeRecord.Log> logList;
    // A null record is treated as an empty log list.
    if (record != null) {
      logList = record.getLogList();
    } else {
      logList = new ArrayList<>();
    }

    switch (refreshState) {
      case INIT:
        adapter.setNewData(logList);
        break;
      case REFRESH:
        adapter.setNewData(logList);
        mRefreshLayout.finishRefresh();
        break;
      case MORE:
        // An empty load-more page marks the end of the list; pageIndex keeps the empty page's
        // number.
        if (logList.size() > 0) {
          adapter.addData(logList);
          mRefreshLayout.finishLoadMore();
        } else {
          mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        break;
    }
    // As in the first load, a first load or refresh with 0 entries turns load-more off, and any
    // other result turns it on.
    if (refreshState != RefreshState.MORE && logList.size() == 0) {
      mRefreshLayout.setEnableLoadMore(false);
      mRefreshLayout.setEnableAutoLoadMore(false);
    } else {
      mRefreshLayout.setEnableLoadMore(true);
      mRefreshLayout.setEnableAutoLoadMore(true);
    }
    loading = false;
  }

  @Override
  public void showBalanceError(String message) {

    // A balance failure replaces the whole screen with the error view and puts the message into
    // its message_text.
    loadService.showCallback(ErrorCallback.class);
    loadService.setCallBack(ErrorCallback.class, new Transport() {
      @Override
      public void order(Context context, View view) {
        TextView messageView = view.findViewById(R.id.message_text);
        messageView.setText(message);
      }
    });
    showToast(message);
  }

  @Override
  public void showMessage(String message) {
    showToast(message);
    loading = false;
    // A failed first load leaves the list and page as they were. A failed refresh restores the
    // earlier page, and a failed load-more steps back one page.
    switch (refreshState) {
      case REFRESH:
        pageIndex = pageIndexBeforeRefresh;
        mRefreshLayout.finishRefresh(false);
        break;
      case MORE:
        pageIndex--;
        mRefreshLayout.finishLoadMore(false);
        break;
      case INIT:
        break;
    }
  }
}
