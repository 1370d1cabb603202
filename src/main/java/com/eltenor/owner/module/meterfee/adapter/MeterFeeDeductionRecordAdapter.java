/*
 * Fills each deduction-record row with the meter, its balance, unit price and price note, meter
 * ratio, usage, consumption time, current and previous readings, and the deducted amount.
 */
package com.eltenor.owner.module.meterfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.meter.MeterFeeDeductionRecord;

import java.util.List;

public class MeterFeeDeductionRecordAdapter extends BaseQuickAdapter<MeterFeeDeductionRecord, BaseViewHolder> {
    public MeterFeeDeductionRecordAdapter(@Nullable List<MeterFeeDeductionRecord> data) {
        super(R.layout.meter_fee_item_deduction_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterFeeDeductionRecord item) {
        helper.setText(R.id.tv_meter_name, item.getName());
        helper.setText(R.id.tv_meter_no, item.getSn());
        helper.setText(R.id.tv_meter_money, "余额：" + AppUtils.formatMoney(item.getMeterMoney().doubleValue(), true));
        helper.setText(R.id.tv_rate, "单价：" + AppUtils.formatMoney(item.getRate().doubleValue(), false));
        helper.setText(R.id.tv_rate_remark, "单价备注：" + item.getRateRemark());
        // Ratio, usage and both readings are joined to their labels as they are, while the
        // balance, price and deduction go through AppUtils.formatMoney.
        helper.setText(R.id.tv_photo_ratio, "仪表倍率：" + item.getPhotoRatio());
        helper.setText(R.id.tv_amount, "用量(度/吨)：" + item.getRealAmount());
        helper.setText(R.id.tv_time, "消费时间：" + item.getCreateDateStr());
        helper.setText(R.id.tv_current_num, "当前读数：" + item.getPhotoNum());
        helper.setText(R.id.tv_last_num, "上次读数：" + item.getPreNum());
        // The deducted amount shows as "- " followed by the value, formatted with true, the same
        // flag as the balance; the unit price uses false.
        helper.setText(R.id.tv_money, "- " + AppUtils.formatMoney(item.getDeductedMoney().doubleValue(), true));
    }
}
