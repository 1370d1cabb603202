/*
 * Shows the processing history of a work order. The order and work order id arrive as intent
 * extras, the presenter is asked to load the work order detail, and its callbacks switch a LoadSir
 * area between loading, error and content while the adapter receives the process steps. Tapping a
 * step's image cell opens a photo preview of that step's pictures. loadingHolder and adapter are
 * created in initViews, so they must exist before the first request is sent and before any
 * presenter callback arrives.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderProcess;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdRecordScheduleAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdRecordScheduleContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityRecordScheduleBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordSchedulePresenter;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Dtd/ActivityRecordSchedule")
public class DtdRecordScheduleActivity extends BaseMvpActivity2<DtdActivityRecordScheduleBinding, DtdRecordScheduleContract.Presenter>
        implements DtdRecordScheduleContract.View {

    /**
     * Switches the wrapped view between loading, error and content states. It is registered once
     * in initViews and then used by all three view callbacks.
     */
    private LoadService loadingHolder;

    private DtdRecordScheduleAdapter adapter;

    /**
     * Falls back to 0 when the "workOrderId" extra is absent, and that value is still what
     * loadSchedule and the reload handler send.
     */
    private Long workOrderId;

    /**
     * Read from the "dtdOrder" extra and dereferenced in onBindView without a null check, so the
     * launching screen must supply it.
     */
    private DtdOrder order;

    @Override
    protected DtdRecordScheduleContract.Presenter createPresenter() {
        return new DtdRecordSchedulePresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        order = intent.getParcelableExtra("dtdOrder");
        workOrderId = intent.getLongExtra("workOrderId", 0L);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // The order matters: initViews creates the adapter that the click setup uses, and the
        // loadingHolder that the presenter's callbacks drive.
        initViews();
        initItemClickListener();
        loadSchedule();

        // The header text comes from the order passed in, not from the loaded detail, so it
        // appears even when the load fails.
        viewBinding.j.setText(order.getOrderNo());
        viewBinding.k.setText(order.getOrderStateStr());
    }

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.ll_image) {
                    return;
                }

                // The cast holds because the adapter's data only ever comes from
                // detail.getProcess() in showWorkOrderDetail.
                List<String> picList = ((WorkOrderProcess)adapter.getItem(position)).getPicList();
                if (CollectionUtils.isEmpty(picList)) {
                    return;
                }

                // Copied into an ArrayList because withSerializable needs a Serializable, and the
                // List interface is not one.
                ArrayList<String> gallery = new ArrayList<>();
                gallery.addAll(picList);
                ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                        .withSerializable("url", gallery)
                        .withInt("position", 0)
                        .withBoolean("fileModel", false)
                        .navigation(getActivity());
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.h);

        // A reload re-requests the same workOrderId as the first load.
        loadingHolder = LoadSir.getDefault().register(viewBinding.h, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.loadSchedule(workOrderId);
            }
        });

        // Starts empty and is only filled by setNewData once the detail arrives.
        adapter = new DtdRecordScheduleAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.f.setLayoutManager(layoutManager);

        adapter.bindToRecyclerView(viewBinding.f);
    }

    private void loadSchedule() {
        presenter.loadSchedule(workOrderId);
    }

    @Override
    public void showDetailError(String code, String message) {
        // The error layout is shown first, and the Transport then writes the presenter's message
        // into that layout's message_text view.
        loadingHolder.showCallback(ErrorCallback.class);
        loadingHolder.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView messageTxt = view.findViewById(R.id.message_text);
                messageTxt.setText(message);
            }
        });
    }

    @Override
    public void showDetailLoading() {
        loadingHolder.showCallback(LoadingCallback.class);
    }

    @Override
    public void showWorkOrderDetail(WorkOrderDetail detail) {
        // With zero process steps this view is hidden, but the adapter still receives the empty
        // list and success is still shown.
        if (CollectionUtils.isNotEmpty(detail.getProcess())) {
            viewBinding.e.setVisibility(View.VISIBLE);
        } else {
            viewBinding.e.setVisibility(View.GONE);
        }

        adapter.setNewData(detail.getProcess());

        // The content state is shown even when the list is empty, because no empty callback is
        // used on this screen.
        loadingHolder.showSuccess();
    }

}
