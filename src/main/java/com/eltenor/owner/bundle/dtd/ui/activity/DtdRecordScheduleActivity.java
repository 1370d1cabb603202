/*
 * Shows the processing history of one work order: the order number and state come from the
 * "dtdOrder" parcelable extra, and the process records are fetched by a presenter using the
 * "workOrderId" extra. onBeforeInitView reads both extras before onInitView builds the list, wires
 * the image click and starts the first load. The presenter reports back through
 * showScheduleDetail, showScheduleEmpty or showErrorDialog, which switch the shared LoadService
 * page and feed the adapter.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderProcess;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordSchedulePresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityRecordScheduleBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordScheduleContract;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdRecordScheduleAdapter;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单处理进度记录
 */
@Route(path = "/Dtd/ActivityRecordSchedule")
public class DtdRecordScheduleActivity extends BaseActivity2<DtdActivityRecordScheduleBinding>
        implements DtdRecordScheduleContract.View {

    /**
     * Created in initPresenter, which runs last in onInitView, so the reload listener and
     * onDestroy only reach it after setup; onDestroy still null-checks it in case the activity
     * closes before onInitView.
     */
    private DtdRecordScheduleContract.Presenter presenter;
    /**
     * Wraps srlMain so that the loading, error and success pages replace the refresh layout's
     * content; each presenter callback picks one of these pages.
     */
    private LoadService loadService;
    private DtdRecordScheduleAdapter adapter;

    private DtdOrder order;
    /**
     * Boxed from getLongExtra, so a missing "workOrderId" extra arrives as 0 rather than null.
     */
    private Long workOrderId;

    private void initPresenter() {
        presenter = new DtdRecordSchedulePresenter(this);
        // The first load starts here, after initViews has created loadService and adapter, which
        // the presenter's callbacks need.
        presenter.loadSchedule(workOrderId);
    }

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_image child are handled; other child views registered by the
                // adapter are ignored.
                if (view.getId() == R.id.ll_image) {
                    List<String> url = ((WorkOrderProcess) adapter.getItem(position)).getPicList();
                    if (CollectionUtils.isEmpty(url))
                        return;
                    // The picture list is copied into an ArrayList because withSerializable takes
                    // a Serializable and the List interface is not one. For example, three URLs
                    // open the preview on the first one (position 0) with fileModel false.
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(url);
                    ARouter.getInstance()
                            .build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", urls)
                            .withInt("position", 0)
                            .withBoolean("fileModel", false)
                            .navigation(getActivity());
                }
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        loadService = LoadServiceFactory.getInstance().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload repeats the same request with the same workOrderId.
                presenter.loadSchedule(workOrderId);
            }
        });
        // Starts with an empty list; showScheduleDetail later replaces its data with the order's
        // process records.
        adapter = new DtdRecordScheduleAdapter(new ArrayList<WorkOrderProcess>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvSchedule.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(viewBinding.rvSchedule);
    }

    @Override
    public void showScheduleEmpty() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showScheduleDetail(WorkOrderDetail workOrder) {
        // The info container is shown only when the process list is non-empty, so an order with no
        // records hides the whole block but still reaches showSuccess.
        if (CollectionUtils.isNotEmpty(workOrder.getProcess())) {
            viewBinding.llScheduleInfoContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llScheduleInfoContainer.setVisibility(View.GONE);
        }
        adapter.setNewData(workOrder.getProcess());
        loadService.showSuccess();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The activity expects the "dtdOrder" extra to be present, because onInitView reads its
        // number and state without a null check.
        order = getIntent().getParcelableExtra("dtdOrder");
        workOrderId = getIntent().getLongExtra("workOrderId", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initItemClickListener();
        initPresenter();

        viewBinding.tvOrderNo.setText(order.getOrderNo());
        viewBinding.tvOrderState.setText(order.getOrderStateStr());
    }

    @Override
    public void showErrorDialog(String statusCode, final String message) {
        // The error page is shown first, then setCallBack runs the Transport on that page's view
        // to put the server message into its message_text field.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }
}
