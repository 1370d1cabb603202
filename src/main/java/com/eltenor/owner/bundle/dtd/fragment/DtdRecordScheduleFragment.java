/*
 * Shows the processing steps of the work order tied to an order, as a vertical list with an
 * empty-state layout. Both objects arrive as parcelables in the arguments that getBundle builds.
 * Tapping a step's image area opens a photo preview of that step's pictures. If no order is
 * present in the arguments, the view gets no adapter and no listeners at all.
 */
package com.eltenor.owner.bundle.dtd.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderProcess;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdRecordScheduleAdapter;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentRecordScheduleBinding;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DtdRecordScheduleFragment extends BaseFragment2<DtdFragmentRecordScheduleBinding> {

    private DtdOrder dtdOrder;
    private WorkOrderDetail workOrder;
    private DtdRecordScheduleAdapter adapter;

    /**
     * The keys here must match the ones read in onInitView; workOrder may be null, in which case
     * the list starts empty and shows the empty layout.
     */
    public static Bundle getBundle(DtdOrder order, WorkOrderDetail workOrder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dtdOrder", order);
        bundle.putParcelable("workOrder", workOrder);
        return bundle;
    }


    @Override
    protected void onInitView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dtdOrder = arguments.getParcelable("dtdOrder");
            workOrder = arguments.getParcelable("workOrder");
        }
        // Returns before initViewStyle, so without an order the adapter stays null and the
        // RecyclerView has no adapter and no listeners.
        if (dtdOrder == null) return;
        initViewStyle();
        initViewListener();
        initDomain();
    }

    private void initViewStyle() {
        // A missing work order gives an empty list, so the empty layout set below is what appears.
        adapter = new DtdRecordScheduleAdapter(workOrder != null ? workOrder.getProcess() : new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setEmptyView(R.layout.dtd_data_schedule_empty);
    }

    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_image) {
                    // The items are the WorkOrderProcess steps passed to the adapter above, and
                    // the preview only uses each step's picture list.
                    WorkOrderProcess process = (WorkOrderProcess) adapter.getItem(position);
                    List<String> pictureList = process.getPicList();
                    // A step without pictures opens nothing.
                    if (CollectionUtils.isEmpty(pictureList)) return;
                    // The pictures are copied into an ArrayList because withSerializable takes a
                    // Serializable, and the List interface is not one.
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.addAll(pictureList);
                    // The preview always opens at the first picture, with fileModel set to false.
                    ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", urlList)
                            .withInt("position", 0)
                            .withBoolean("fileModel", false)
                            .navigation(getActivity());
                }
            }
        });
    }

    private void initDomain() {

    }


}
