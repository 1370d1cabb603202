/*
 * Builds a centred custom dialog that lists outstanding fees and lets the user open the screen for
 * a tapped fee. The constructor merges job fees and property fees into one list and builds the
 * dialog at once, but nothing appears until release() is called. The views and adapter are set up
 * only when the dialog library binds the layout. Tapping an item's container routes by fee kind
 * and then closes the dialog through dismissDialog(), which does nothing when the dialog is not
 * showing.
 */
package com.eltenor.owner.pay.propfee.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.bean.property.PunitFee;
import com.eltenor.owner.databinding.PayTipLayoutMainBinding;
import com.eltenor.owner.module.pay.propfee.adapter.PayTipAdapter;
import com.eltenor.owner.view.RecycleViewDivider;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;

public class PayTipDialog {

    /**
     * Assigned in initDialog() during construction.
     */
    CustomDialog dialog;
    AppCompatActivity activity;
    /**
     * A new list owned by this dialog, so later changes to the caller's lists do not reach the
     * adapter.
     */
    List<PunitFee> feeList;

    public PayTipDialog(AppCompatActivity context, List<PunitFee> propertyFeeList, List<PunitFee> jobFeeList) {
        this.activity = context;
        this.feeList = new ArrayList<>();
        // Job fees are added before property fees, so they appear first; a null list is skipped
        // instead of failing.
        if (jobFeeList != null) {
            this.feeList.addAll(jobFeeList);
        }
        if (propertyFeeList != null) {
            this.feeList.addAll(propertyFeeList);
        }
        // Only builds the dialog; the adapter reads feeList later, when the layout is bound, so
        // the list must already be filled at this point.
        initDialog();
    }

    private void initDialog() {
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.pay_tip_layout_main) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                PayTipLayoutMainBinding binding = PayTipLayoutMainBinding.bind(v);
                // Repeated clicks are throttled by the click aspect woven into onClick
                binding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The onBind parameter is also named dialog, so the outer field is reached
                        // through PayTipDialog.this.
                        PayTipDialog.this.dialog.dismiss();
                    }
                });
                RefreshConfig.initOfScroll(activity, binding.srlTip);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyTip.setLayoutManager(linearLayoutManager);
                binding.recyTip.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, R.drawable.divider));
                // With no item animator, item updates are drawn without animation.
                binding.recyTip.setItemAnimator(null);
                BaseQuickAdapter mAdapter = new PayTipAdapter(feeList);
                mAdapter.bindToRecyclerView(binding.recyTip);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The adapter's data is feeList, so the item at any position is a
                        // PunitFee.
                        PunitFee fee = (PunitFee) adapter.getItem(position);
                        if (view.getId() == R.id.item_container) {
                            // A fee that is neither a property fee nor a job fee opens nothing,
                            // but the dialog is still dismissed below.
                            if (fee.isPropertyFee()) {
                                ARouter.getInstance()
                                        .build("/App/ActivityPropertyFeeMain")
                                        .withSerializable("punitFee", fee)
                                        .navigation();
                            } else if (fee.isJobFee()) {
                                // The job id is sent as a string; for example a job id of 42 is
                                // passed as "42".
                                ARouter.getInstance()
                                        .build("/App/ActivityWorkOrderJobDetail")
                                        .withString("jobId", String.valueOf(fee.getJobId()))
                                        .navigation();
                            }
                            // Runs after navigation has been requested, for either fee kind.
                            dismissDialog();
                        }
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#8D000000"));
    }

    public void dismissDialog() {
        // Checks both that the dialog exists and that it is showing, so calling this repeatedly, or
        // before the dialog is built, does nothing.
        if (dialog != null && dialog.isShow()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the built dialog (the home screen builds it and calls this); does nothing if the dialog
     * was never created.
     */
    public void release() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
