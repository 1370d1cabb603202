/*
 * Fills each charge-record row with the meter name, serial number, payment channel, charge time
 * and paid amount.
 */
package com.eltenor.owner.module.meterfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.meter.MeterFeeChargeRecord;

import java.util.List;

public class MeterFeeChargeRecordAdapter extends BaseQuickAdapter<MeterFeeChargeRecord, BaseViewHolder> {
    public MeterFeeChargeRecordAdapter(@Nullable List<MeterFeeChargeRecord> data) {
        super(R.layout.meter_fee_item_charge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterFeeChargeRecord item) {
        helper.setText(R.id.tv_meter_name, item.getName());
        helper.setText(R.id.tv_meter_no, item.getSn());
        helper.setText(R.id.tv_channel, "交易途径：" + item.getChannelStr());
        helper.setText(R.id.tv_time, "充值时间：" + item.getCreateDateStr());
        // The paid amount is formatted as a double with a leading "+" and the flag false; the
        // refund and deduction rows pass true instead.
        helper.setText(R.id.tv_money, "+" + AppUtils.formatMoney(item.getPayMoney().doubleValue(), false));
    }
}
