/*
 * Shows a work order's processing steps as a vertical list and opens a photo preview when a step's
 * image area is tapped. The order and work order arrive as parcelable arguments built by getBundle
 * and are read in onCreate. onInitView then builds the adapter first and attaches the child-click
 * listener to it afterwards.
 */
package com.eltenor.owner.bundle.dtd.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderProcess;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentRecordScheduleBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdRecordScheduleAdapter;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录-处理进度
 */
public class DtdRecordScheduleFragment extends BaseFragment2<DtdFragmentRecordScheduleBinding> {

    private DtdOrder dtdOrder;
    private WorkOrderDetail workOrder;

    private DtdRecordScheduleAdapter adapter;

    /**
     * The keys written here must match the ones read back in onCreate. Either value may be null,
     * and a null order makes onInitView skip all setup.
     */
    public static Bundle getBundle(DtdOrder order, WorkOrderDetail workOrder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dtdOrder", order);
        bundle.putParcelable("workOrder", workOrder);
        return bundle;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dtdOrder = getArguments().getParcelable("dtdOrder");
            workOrder = getArguments().getParcelable("workOrder");
        }
    }
    @Override
    protected void onInitView() {
        // Without an order nothing is built, so adapter stays null and the list stays blank.
        if (dtdOrder == null) {
            return;
        }
        // initViewStyle must run before initViewListener, because the listener is set on the
        // adapter it creates; reversed, this throws a NullPointerException.
        initViewStyle();
        initViewListener();
        initDomain();
    }

    private void initDomain() {

    }
    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.ll_image){
                    // The cast relies on every adapter item being a WorkOrderProcess, as supplied
                    // in initViewStyle.
                    WorkOrderProcess process=(WorkOrderProcess) adapter.getItem(position);
                   List<String> picList=process.getPicList();
                   // A step with no pictures ignores the tap.
                   if(CollectionUtils.isEmpty(picList)){
                       return;
                   }
                   // The pictures are copied into an ArrayList because withSerializable needs a
                   // Serializable value, and the List type alone does not guarantee one.
                   ArrayList<String> imgs= new ArrayList<>();
                   imgs.addAll(picList);
                    // The preview always starts at index 0, so a step with three pictures opens on
                    // its first one.
                    ARouter.getInstance()
                            .build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", imgs)
                            .withInt("position", 0)
                            .withBoolean("fileModel", false)
                            .navigation(getActivity());
                }
            }
        });
    }
    private void initViewStyle() {
        // With no work order an empty list is used, so the empty layout set below shows instead of
        // a null list.
        adapter = new DtdRecordScheduleAdapter(workOrder!=null?workOrder.getProcess():new ArrayList<WorkOrderProcess>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvSchedule.setLayoutManager(layoutManager);
        // The adapter is bound before setEmptyView because BaseQuickAdapter inflates an empty
        // layout given by id against the bound RecyclerView.
        adapter.bindToRecyclerView(viewBinding.rvSchedule);
        adapter.setEmptyView(R.layout.dtd_data_schedule_empty);
    }
}
