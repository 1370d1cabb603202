/*
 * Fills refund rows with the meter name, serial number, refund channel, refund time and amount,
 * using the same bean type as charge records.
 */
package com.eltenor.owner.module.meterfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.meter.MeterFeeChargeRecord;

import java.util.List;

public class MeterFeeRefundRecordAdapter extends BaseQuickAdapter<MeterFeeChargeRecord, BaseViewHolder> {
    public MeterFeeRefundRecordAdapter(@Nullable List<MeterFeeChargeRecord> data) {
        super(R.layout.meter_fee_item_refund_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterFeeChargeRecord item) {
        helper.setText(R.id.tv_meter_name, item.getName());
        helper.setText(R.id.tv_meter_no, item.getSn());
        helper.setText(R.id.tv_channel, "退款途径：" + item.getChannelStr());
        helper.setText(R.id.tv_time, "退款时间：" + item.getCreateDateStr());
        // Unlike the charge row, no sign is added, and the amount is formatted with true instead
        // of false.
        helper.setText(R.id.tv_money, AppUtils.formatMoney(item.getPayMoney().doubleValue(), true));
    }
}
