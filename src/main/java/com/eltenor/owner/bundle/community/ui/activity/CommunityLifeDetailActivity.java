/*
 * Shows a paged list of life info items for the menu passed in "data", loaded by
 * LifeDetailPresenter and reported back through onGetLifeInfoListSuccess or onLifeInfoError.
 * Before each request, refreshState records its kind (first load, pull-to-refresh or load-more),
 * and the callbacks use it to decide how to update the adapter and finish the refresh layout. The
 * loading flag blocks overlapping requests. pageNo is moved before a request and restored if it
 * fails. The presenter is created at the end of onInitView, before the first loadData, and
 * released in onDestroy.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityLifeInfo;
import com.eltenor.owner.bundle.community.bean.CommunityLifeMenu;
import com.eltenor.owner.bundle.community.contract.CommunityLifeDetailContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityLifeDetailBinding;
import com.eltenor.owner.bundle.community.presenter.LifeDetailPresenter;
import com.eltenor.owner.bundle.community.ui.adapter.LifeDetailAdapter;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Community/ActivityLifeDetail")
public class CommunityLifeDetailActivity extends BaseActivity2<CommunityActivityLifeDetailBinding> implements CommunityLifeDetailContract.View {

    /**
     * Must be set before loadData runs, since loadData calls it directly.
     */
    private CommunityLifeDetailContract.Presenter presenter;
    private LoadService loadService;
    private RefreshState refreshState = RefreshState.INIT;
    private LifeDetailAdapter adapter;

    private CommunityLifeMenu menu;
    /**
     * pageNo is the page being requested; pageNoBeforeRefresh keeps the page reached before a
     * pull-to-refresh so a failed refresh can return to it.
     */
    private int pageNo = 1;
    private int pageNoBeforeRefresh = 1;
    /**
     * True from loadData until either result callback clears it; the refresh and load-more
     * listeners refuse to start a request while it is set.
     */
    private boolean loading = false;

    @Override
    public void onGetLifeInfoListSuccess(List<CommunityLifeInfo> list) {
        // Treating null as an empty page lets the size checks below run without a null test.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // Only the first load installs the empty view, which appears when the adapter
                // holds no items.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After a first load or refresh with zero items, load-more is switched off. Every other
        // outcome, including an empty load-more page, switches it back on. Example: a refresh
        // returning 0 items disables it, and a later refresh returning 5 enables it again.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    /**
     * The toggle value is passed to the presenter unchanged: true for the first load and reload,
     * false for refresh and load-more.
     */
    private void loadData(boolean toggle) {
        loading = true;
        presenter.loadLifeInfoList(toggle, menu.getId(), pageNo);
    }

    /**
     * The loading and success states are shown by the LoadService that wraps srlMain.
     */
    @Override
    public void onShowLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onHideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void onLifeInfoError(String code, String message) {
        showToast(message);
        loading = false;
        switch (refreshState) {
            case INIT:
                // Only a failed first load replaces the list with the error page, from which
                // onReload restarts.
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                // Example: the user was on page 3, the refresh set pageNo to 1, the refresh
                // failed, and pageNo goes back to 3.
                pageNo = pageNoBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made in onLoadMore; for example, a failed request for page
                // 3 leaves pageNo at 2, so the next attempt asks for page 3 again.
                pageNo--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if the activity is destroyed before onInitView reaches its
        // creation.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The menu must not be null; its name and id are read here and in every loadData call.
        menu = (CommunityLifeMenu) getIntent().getSerializableExtra("data");
        getTitleBar().setTitle(menu.getName());
        RefreshConfig.initOfList(this, viewBinding.srlMain, true);
        // A reload from the error page starts again from page 1 as a first load.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNo = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A pull while a request is in flight is finished as failed at once, so the
                    // indicator stops without changing any paging state.
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request and rolled back in onLifeInfoError
                    // if the request fails.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMain.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider_transparent));
        viewBinding.rvMain.setItemAnimator(null);
        adapter = new LifeDetailAdapter(new ArrayList<CommunityLifeInfo>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityLifeInfo info = (CommunityLifeInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_container:
                        // An item without a link does nothing when tapped; otherwise its link
                        // opens in the web view.
                        if (StringUtils2.isEmpty(info.getLink())) {
                            // 无链接地址，不跳转
                        } else {
                            WebViewEx.navigation(info.getLink(), true);
                        }
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.rvMain);

        // Load-more stays off until the first result decides, in onGetLifeInfoListSuccess, whether
        // there is anything to page through.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);

        presenter = new LifeDetailPresenter(this);
        // Reset here so the first request always asks for page 1 as a first load.
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }
}
