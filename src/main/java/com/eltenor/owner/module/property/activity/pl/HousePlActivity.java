/*
 * Shows a paged, two-column staggered list of HousePl items fetched through a presenter, with
 * pull-to-refresh and load-more. Three fields describe the single request in flight: loading
 * blocks overlapping requests, refreshState records whether it is the first load, a refresh or a
 * load-more, and pageIndex is the page asked for. loadData sends the request, and the presenter
 * answers through showPlList or showFailure. Both callbacks branch on refreshState to decide how
 * to change the list and how to restore pageIndex. Load-more starts disabled and is switched on
 * only by a response.
 */
package com.eltenor.owner.module.property.activity.pl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.house.HousePl;
import com.eltenor.owner.databinding.PropertyActivityPlListBinding;
import com.eltenor.owner.h.x.a.pl.PlPresenter;
import com.eltenor.owner.module.main.adapter.HomePlAdapter;
import com.eltenor.owner.module.property.contract.pl.HousePlContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.StaggeredLayoutDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityPropertyHousePlList")
public class HousePlActivity extends BaseActivity2<PropertyActivityPlListBinding> implements HousePlContract.View {

  private HousePlContract.Presenter presenter;
  private LoadService loadService;
  private RefreshState refreshState = RefreshState.INIT;
  private HomePlAdapter adapter;
  private int pageIndex = 1;
  /**
   * Saved before a refresh so that a failed refresh can restore progress: with three pages loaded,
   * a failed refresh sets pageIndex back to 3, and the next load-more asks for page 4.
   */
  private int pageIndexBeforeRefresh = 1;
  /**
   * Set to true in loadData and cleared only in showPlList or showFailure; while it is true,
   * refresh and load-more gestures are ended at once as failed.
   */
  private boolean loading = false;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The presenter is created in onInitView, so it can still be null if the activity is destroyed
    // before that runs.
    if (presenter != null) {
      presenter.onDestroy();
    }
  }

  @Override
  protected void onInitView(Bundle savedInstanceState) {
    // The order matters: bindListeners needs the adapter built in initViews, and initPresenter
    // requests data at once, so the adapter and loadService that the responses use must already
    // exist.
    initViews();
    bindListeners();
    initPresenter();
  }

  private void initPresenter() {
    presenter = new PlPresenter(this);
    pageIndex = 1;
    refreshState = RefreshState.INIT;
    loadData(true);
  }

  /**
   * 绑定事件监听
   */
  private void bindListeners() {

    // 下拉刷新
    viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!loading) {
          pageIndexBeforeRefresh = pageIndex;
          pageIndex = 1;
          refreshState = RefreshState.REFRESH;
          loadData(false);
        } else {
          // Ends the pull gesture as failed so that the spinner stops without starting a second
          // request.
          viewBinding.refreshLayout.finishRefresh(false);
        }
      }
    });

    // 刷新加载更多
    viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!loading) {
          // The page is advanced before the request; if the request fails, pageIndex is rolled
          // back, so the next load-more asks for the same page again.
          pageIndex++;
          refreshState = RefreshState.MORE;
          loadData(false);
        } else {
          viewBinding.refreshLayout.finishLoadMore(false);
        }
      }
    });

    // item中控件点击监听
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.item_container:
            // Each item holds its own link, and a tap on its container opens that link in the web
            // view.
            HousePl plData = (HousePl) adapter.getItem(position);
            WebViewEx.navigation(plData.getLink(), true);
            break;
        }
      }
    });
  }

  private void initViews() {
    RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, true);
    // The refresh layout is wrapped so that loading, error and success states can replace it. A
    // reload keeps refreshState and pageIndex, so after a failed first load it asks for page 1
    // again in INIT mode.
    loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout,
            new Callback.OnReloadListener() {
              @Override
              public void onReload(View v) {
                loadData(true);
              }
            });
    viewBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    viewBinding.recyclerView.addItemDecoration(new StaggeredLayoutDecoration(SizeUtils.dp2px(8)));
    // With no item animator, replaced or appended items appear without change animations.
    viewBinding.recyclerView.setItemAnimator(null);
    adapter = new HomePlAdapter(new ArrayList<>());
    adapter.bindToRecyclerView(viewBinding.recyclerView);
    // Load-more stays off until a response shows that there is data to page through.
    viewBinding.refreshLayout.setEnableLoadMore(false);
    viewBinding.refreshLayout.setEnableAutoLoadMore(false);
  }

  /**
   * 加载数据
   */
  private void loadData(boolean isShowDialog) {
    // The flag is set before the request so that any gesture during the request is turned away.
    loading = true;
    presenter.requestPlList(isShowDialog, pageIndex);
  }


  @Override
  public void showLoading() {
    loadService.showCallback(LoadingCallback.class);
  }

  @Override
  public void showFailure(String statusCode, String message) {
    showToast(message);
    loading = false;
    // INIT has no list to fall back to, so it shows the error page. REFRESH and MORE undo their
    // page change and end their spinner as failed.
    switch (refreshState) {
      case INIT:
        loadService.showCallback(ErrorCallback.class);
        // The Transport writes the failure message into the error view's message_text.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
          @Override
          public void order(Context context, View view) {
            TextView messageView = view.findViewById(R.id.message_text);
            messageView.setText(message);
          }
        });
        break;
      case REFRESH:
        pageIndex = pageIndexBeforeRefresh;
        viewBinding.refreshLayout.finishRefresh(false);
        break;
      case MORE:
        pageIndex--;
        viewBinding.refreshLayout.finishLoadMore(false);
        break;
    }
  }


  @Override
  public void showPlList(List<HousePl> data) {
    // A null response is treated as an empty page.
    if (data == null) {
      data = new ArrayList<>();
    }
    switch (refreshState) {
      case INIT:
        adapter.setNewData(data);
        // The empty view is attached only after the first response, so it does not flash before
        // data arrives.
        adapter.setEmptyView(R.layout.data_empty_view);
        break;
      case REFRESH:
        adapter.setNewData(data);
        viewBinding.refreshLayout.finishRefresh();
        break;
      case MORE:
        if (data.size() > 0) {
          adapter.addData(data);
          viewBinding.refreshLayout.finishLoadMore();
        } else {
          // An empty load-more page marks the end of the list; pageIndex keeps the empty page's
          // number.
          viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        break;
    }
    // A first load or refresh with 0 items turns load-more off. Any other result turns it on. For
    // example, a refresh that returns 5 items enables load-more, and a load-more that returns 0
    // items leaves it enabled in its no-more-data state.
    if (refreshState != RefreshState.MORE && data.size() == 0) {
      viewBinding.refreshLayout.setEnableLoadMore(false);
      viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    } else {
      viewBinding.refreshLayout.setEnableLoadMore(true);
      viewBinding.refreshLayout.setEnableAutoLoadMore(true);
    }
    // The list is shown only after the adapter and the refresh layout are updated.
    loadService.showSuccess();
    loading = false;
  }
}
