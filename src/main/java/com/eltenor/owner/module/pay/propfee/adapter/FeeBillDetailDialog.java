package com.eltenor.owner.module.pay.propfee.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.FeeBillDetail;
import com.eltenor.owner.databinding.Propfee3DialogFeeBillDetailInfoBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;

/**
 * Popup listing every amount of one bill detail. Building an instance builds the dialog; hide()
 * (the name its caller uses) shows it, and dismiss() closes it.
 */
public class FeeBillDetailDialog {
    private CustomDialog dialog;
    private AppCompatActivity activity;
    private Propfee3DialogFeeBillDetailInfoBinding binding;

    private FeeBillDetail feeBillDetail;

    private FeeBillDetailDialog() {
    }

    private void showDialog() {
        // Field binding happens inside onBind, so binding and fillDetails depend on the dialog
        // having inflated its view.
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.propfee3_dialog_fee_bill_detail_info) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = Propfee3DialogFeeBillDetailInfoBinding.bind(v);

                // Sets up scroll refresh behaviour on the dialog's scroll view for this activity.
                RefreshConfig.initOfScroll(activity, binding.scrollView);

                // closes the dialog
                binding.btnConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        dialog.dismiss();
                    }
                });

                fillDetails();
            }
        }).setMaskColor(Color.parseColor("#4D000000"));
    }

    private void fillDetails() {
        binding.tvFeeName.setText(feeBillDetail.getFeeName());
        binding.tvFeeType.setText(feeBillDetail.getFeeTypeStr());
        binding.tvPeriod.setText(feeBillDetail.getPeriodStr());
        binding.tvTime.setText(feeBillDetail.getTimeStr());
        binding.tvPayMoney.setText(AppUtils.formatMoney(feeBillDetail.getPayMoney(), true));
        // These three amounts are objects unwrapped with doubleValue, so a null value throws here.
        // Relief and offset below are formatted as money too, and left blank when absent.
        binding.tvPayOfMoney.setText(AppUtils.formatMoney(feeBillDetail.getPayOfMoney().doubleValue(), true));
        binding.tvBreachMoney.setText(AppUtils.formatMoney(feeBillDetail.getBreachMoney().doubleValue(), true));
        binding.tvRefundMoney.setText(AppUtils.formatMoney(feeBillDetail.getRefundMoney().doubleValue(), true));
        binding.tvReliefMoney.setText(feeBillDetail.getReliefMoney() == null ? "" : AppUtils.formatMoney(feeBillDetail.getReliefMoney().doubleValue(), true));
        binding.tvOffsetMoney.setText(feeBillDetail.getOffsetMoney() == null ? "" : AppUtils.formatMoney(feeBillDetail.getOffsetMoney().doubleValue(), true));

        // The meter readings panel is visible only for metered fees and is hidden for all others.
        if (feeBillDetail.isMeter()) {
            binding.layoutMeter.setVisibility(View.VISIBLE);
            binding.tvCurMeterNumber.setText(String.valueOf(feeBillDetail.getCurMeterNumber()));
            binding.tvLastMeterNumber.setText(String.valueOf(feeBillDetail.getLastMeterNumber()));
        } else {
            binding.layoutMeter.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the dialog was never created.
     */
    public void dismiss() {
        if (dialog == null) return;

        dialog.dismiss();
    }

    /**
     * Shows the built dialog (the caller builds and then calls this). It does nothing without a
     * dialog.
     */
    public void hide() {
        if (dialog == null) return;

        dialog.show();
    }

    /**
     * The activity and detail are stored before showDialog runs because onBind reads both.
     */
    public FeeBillDetailDialog(AppCompatActivity activity, FeeBillDetail detail) {
        this.activity = activity;
        this.feeBillDetail = detail;

        showDialog();
    }
}
