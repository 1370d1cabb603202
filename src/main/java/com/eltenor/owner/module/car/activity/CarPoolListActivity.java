/*
 * Shows the user's parking pools in a pull-to-refresh list and sends taps on each row to a detail
 * screen or a park list. onInitView sets up the refresh layout, the LoadService wrapper, the
 * adapter and the presenter, then starts the first load with a full-page loading state. The
 * presenter answers through the contract callbacks showLoading, showCarPools, showContent and
 * onLoadCarPoolsFailure, which switch the LoadService page or end the refresh. The showLoading
 * flag passed to loadData decides whether a failure replaces the page with an error view or only
 * shows a toast.
 */
package com.eltenor.owner.module.car.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.carpool.CarPool;
import com.eltenor.owner.databinding.CarPoolActivityListBinding;
import com.eltenor.owner.presenter.car.CarPoolListPresenter;
import com.eltenor.owner.module.car.adapter.CarPoolListAdapter;
import com.eltenor.owner.module.car.contract.CarPoolListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 车位
 */

@Route(path = "/App/ActivityCarPoolList")
public class CarPoolListActivity extends BaseActivity2<CarPoolActivityListBinding> implements CarPoolListContract.View {

    private CarPoolListContract.Presenter presenter;


    /**
     * Wraps refreshLayout so the loading, error and success pages can be swapped over the list; it
     * must exist before any presenter callback runs.
     */
    private LoadService loadService;
    private CarPoolListAdapter carPoolAdapter;
    /**
     * The same list instance is handed to the adapter, so updates change it in place instead of
     * replacing it.
     */
    private List<CarPool> carPools;

    private void initRefreshAndLoading() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false, so the refresh header is the only progress shown
                // and a failure keeps the current rows.
                loadData(false);
            }
        });
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry from the error page passes true, so the full-page loading view is shown
                // again.
                loadData(true);
            }
        });
    }

    private void loadData(boolean showLoading) {
        presenter.loadCarPools(showLoading);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void onLoadCarPoolsFailure(boolean showLoading, String statusCode, final String message) {
        // True means the load came from the first open or a retry, so the whole page becomes the
        // error view and its message_text is filled with the failure message.
        if (showLoading) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView tipText = view.findViewById(R.id.message_text);
                    tipText.setText(message);
                }
            });
        } else {
            // A failed pull-to-refresh leaves the existing list on screen, and
            // finishRefresh(false) closes the header in its failed state.
            showToast(message);
            viewBinding.refreshLayout.finishRefresh(false);
        }
    }


    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCarPools(List<CarPool> list) {
        if (null == carPools) {
            carPools = new ArrayList<>();
        } else {
            // Clearing and refilling keeps the adapter's reference valid; notifyDataSetChanged
            // then redraws every row and finishRefresh closes the header after pull-to-refresh
            // loads.
            carPools.clear();
        }
        carPools.addAll(list);
        carPoolAdapter.notifyDataSetChanged();
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when the presenter was never created.
        if (null != presenter)
            presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, false);
        // Must run before loadData at the end of this method, because the presenter's callbacks
        // use loadService.
        initRefreshAndLoading();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getAppCompat(), LinearLayoutManager.VERTICAL, R.drawable.divider_1dp));
        // With no item animator, the full redraw after notifyDataSetChanged does not animate the
        // rows.
        viewBinding.recyclerView.setItemAnimator(null);
        carPools = new ArrayList<>();
        carPoolAdapter = new CarPoolListAdapter(carPools);
        carPoolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                CarPool carPool = (CarPool) adapter.getItem(position);
                if (view.getId() == R.id.tv_car_list) {
                    // Only pools flagged by isCardPool open the detail screen, which receives the
                    // unit id, pool id and pool name; other pools get a toast saying this car park
                    // does not support the feature yet.
                    if (carPool.isCardPool()) {
                        ARouter.getInstance().build("/App/ActivityCarPoolDetail")
                                .withLong("punitId", carPool.getPunitId())
                                .withString("cardPoolId", carPool.getCardPoolId())
                                .withString("cpName", carPool.getCpName())
                                .navigation(getActivity());
                    } else {
                        showToast("此停车场暂不支持该功能");
                    }


                } else if (view.getId() == R.id.tv_car_port_list) {
                    // The park list screen parses the data string as a JSON array of parks and
                    // builds each park's payment link from parkPayUrl.
                    ARouter.getInstance().build("/App/ActivityCarParkList")
                            .withString("data",carPool.getCardPoolParks())
                            .withString("parkPayUrl",carPool.getParkPayUrl())
                            .navigation(getActivity());
                }
            }
        });
        carPoolAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
        carPoolAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // The whole list comes from one request, so loading more is switched off.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        presenter = new CarPoolListPresenter(this);
        // The first load shows the full-page loading state.
        loadData(true);

    }
}
