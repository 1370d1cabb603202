/*
 * Shows a two-column staggered grid of goods with pull-to-refresh and load-more, fed by a
 * presenter that calls showGoodsList or showFailure. onInitView runs initViews, then
 * bindListeners, then initData, and that order matters because bindListeners attaches the click
 * listener to the adapter created in initViews. loadGoods sets the requesting flag and sends the
 * current page. The callbacks clear the flag and switch on refreshState to decide whether to
 * replace or append data and how to adjust the page counter. Tapping a goods item opens a mini
 * program with parameters built from that item.
 */
package com.eltenor.owner.module.property.activity.goods;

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
import com.eltenor.owner.bean.goods.Goods;
import com.eltenor.owner.databinding.PropertyActivityGoodsListBinding;
import com.eltenor.owner.h.x.a.goods.GoodsPresenter;
import com.eltenor.owner.module.main.adapter.HomeGoodsAdapter;
import com.eltenor.owner.module.property.contract.goods.HouseGoodsContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.StaggeredLayoutDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.app.loading.LoadServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/App/ActivityPropertyGoodsList")
public class HouseGoodsActivity extends BaseActivity2<PropertyActivityGoodsListBinding>
        implements HouseGoodsContract.View {

    private HouseGoodsContract.Presenter presenter;
    private HomeGoodsAdapter adapter;
    private LoadService loadingService;
    /**
     * Kind of request that is pending, read by both result callbacks.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int page = 1;
    /**
     * Page saved when a refresh starts and restored if the refresh fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Set by loadGoods and cleared in both callbacks. Gestures that arrive while it is set are
     * finished as failed.
     */
    private boolean requesting = false;

    @Override
    public void showGoodsList(List<Goods> goods) {
        // A null result is treated as an empty page.
        if (goods == null) {
            goods = new ArrayList<>();
        }

        // INIT and REFRESH replace the grid, while MORE appends to it. An empty MORE page ends
        // paging with the no-more-data state instead.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(goods);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(goods);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (goods.size() > 0) {
                    adapter.addData(goods);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // An empty first load or refresh turns load-more off, and any other result turns it on;
        // this is how load-more becomes enabled after initViews leaves it off. For example, 0
        // goods on a refresh disables it, while 0 goods on MORE keeps it on in the no-more-data
        // state.
        if (refreshState != RefreshState.MORE && goods.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Switches from the loading or error page to the content after any result.
        loadingService.showSuccess();
        requesting = false;
    }

    @Override
    public void showFailure(String code, final String message) {
        showToast(message);
        // Cleared before the branches so a later gesture is accepted even though this request
        // failed.
        requesting = false;

        switch (refreshState) {
            case INIT:
                // A first-load failure shows the error page, and the failure message is written
                // into its message_text view.
                loadingService.showCallback(ErrorCallback.class);
                loadingService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                // Puts back the page from before the refresh, for example 3 if three pages had
                // loaded.
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Load-more advanced the page before requesting, so a failure moves it back and
                // the next load-more asks for the same page again.
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers teardown before initData has created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: bindListeners needs the adapter built in initViews, and the first request
        // is made only after the listeners are bound.
        initViews();
        bindListeners();
        initData();
    }

    private void initData() {
        presenter = new GoodsPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        loadGoods(true);
    }

    private void bindListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saves the current page and restarts at 1, unless another request is still
                // running.
                if (!requesting) {
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadGoods(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Moves to the next page before the request is sent.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadGoods(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_container:
                        // Reads the tapped item from the adapter by position.
                        Goods goods = (Goods) adapter.getItem(position);

                        // Parameters passed to the mini program along with the item's app id and
                        // URL. The goods key and id come from the item, and the other values are
                        // fixed.
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("punitKey", goods.getPunitKey());
                        paramMap.put("toback", "false");
                        paramMap.put("punitForm", "1");
                        paramMap.put("pro_id", goods.getId() + "");
                        paramMap.put("isfx", "true");
                        paramMap.put("fatherId", "");
                        WebViewEx.navigationMiniProgram(goods.getAppRawId(), goods.getAppUrl(), paramMap);
                        break;
                }
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, true);
        // Reloading from the error page requests the current page again with loading shown.
        loadingService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadGoods(true);
            }
        });

        // The decoration is given a 9 dp spacing converted to pixels.
        viewBinding.recyclerView.addItemDecoration(new StaggeredLayoutDecoration(AutoSizeUtils.dp2px(getContext(), 9)));
        viewBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HomeGoodsAdapter(2, new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Load-more starts off until showGoodsList enables it.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Every request passes through here, so the flag is set before the presenter is called.
     */
    private void loadGoods(boolean isShowLoading) {
        requesting = true;
        presenter.requestGoodsList(isShowLoading, page);
    }
}
