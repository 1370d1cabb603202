/*
 * Lists the vehicles with temporary parking fees and opens a payment page for the one the user
 * taps. onInitView runs three steps in a fixed order: the list and LoadService are built first,
 * the click listener is then attached to the adapter they created, and the presenter is made last
 * so its first load finds loadService ready. Load results come back through showLoading,
 * showRecords and onLoadRecordsFailure. Tapping a row asks the presenter for a payment URL, which
 * returns through onGetPayUrlSuccess or onGetPayUrlFailure, and the title bar's right button opens
 * the user's car list.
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
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.util.StringUtil;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bean.car.CarTempChargeRecord;
import com.eltenor.owner.databinding.CarActivityTempChargeBinding;
import com.eltenor.owner.presenter.car.CarTempChargeRecordPresenter;
import com.eltenor.owner.module.car.adapter.CarTempChargeRecordAdapter;
import com.eltenor.owner.module.car.contract.CarTempChargeRecordContract;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 临停车缴费
 */

@Route(path = "/App/ActivityCarTempChargeRecord")
public class CarTempChargeRecordActivity extends BaseActivity2<CarActivityTempChargeBinding>
        implements CarTempChargeRecordContract.View {


    private CarTempChargeRecordContract.Presenter presenter;
    private LoadService loadService;
    private CarTempChargeRecordAdapter adapter;

    private void initPresenter() {
        presenter = new CarTempChargeRecordPresenter(this);
        // True asks for the full-page loading view on this first load.
        presenter.loadChargeRecords(true);
    }

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                CarTempChargeRecord item = (CarTempChargeRecord) adapter.getItem(position);
                if (id == R.id.item_container) {
                    // Only taps on item_container request a payment URL, with the unit id and
                    // plate number identifying the record.
                    presenter.requestPayUrl(item.getPunitId(), item.getPlateNum());
                }
            }
        });
    }

    private void initRecyclerView() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry from the error or empty page reloads with the full-page loading view.
                presenter.loadChargeRecords(true);
            }
        });
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh loads without the loading page, so the refresh header shows
                // progress.
                presenter.loadChargeRecords(false);
            }
        });
        // Starts empty; showRecords later replaces the data with setNewData.
        adapter = new CarTempChargeRecordAdapter(new ArrayList<CarTempChargeRecord>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.recyclerView);

    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onLoadRecordsFailure(String statusCode, final String message) {
        // Ends any running pull-to-refresh, then replaces the page with the error view however the
        // load started, filling message_text with the failure message.
        viewBinding.refreshLayout.finishRefresh();
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter)
            presenter.onDestroy();
    }

    @Override
    public void onGetPayUrlFailure(String statusCode, String msg) {
        // An empty message falls back to a default text meaning the payment link could not be
        // fetched.
        msg = StringUtil.isEmpty(msg) ? "获取支付链接失败" : msg;
        showToast(msg);
    }

    @Override
    public void onGetPayUrlSuccess(String payUrl) {
        // A successful reply with no URL means the vehicle cannot be paid for, so an error saying
        // payment is not supported for this car is shown instead of launching.
        if (StringUtils2.isEmpty(payUrl)) {
            showError("该车暂不支持缴费");
            return;
        }
        MiniProgramLauncher.launchPayPage(getContext(), payUrl);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: initItemClickListener needs the adapter from initRecyclerView, and
        // initPresenter starts a load whose callbacks need loadService.
        initRecyclerView();
        initItemClickListener();
        initPresenter();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Opens the car list screen registered at this route, LikeCarActivity.
        ARouter.getInstance().build("/App/ActivityCarLike").navigation(getActivity());
    }

    @Override
    public void showRecords(List<CarTempChargeRecord> list) {
        viewBinding.refreshLayout.finishRefresh();
        // setNewData swaps in the new list before the page state is chosen, so the adapter holds
        // the latest data in both branches.
        adapter.setNewData(list);
        if (CollectionUtils.isNotEmpty(list)) {
            loadService.showSuccess();
        } else {
            // Otherwise the empty page is shown with a message that no temporarily parked vehicles
            // were found.
            loadService.showCallback(EmptyCallback.class);
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText("未查询到临停车车辆信息");
                }
            });
        }
    }
}
