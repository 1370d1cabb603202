/*
 * Renders PrepayRecord prepayment entries. Each shows the paid amount, a paid or unpaid state in
 * green or red, the payment type, channel and recharge time, and the amount actually credited. The
 * credited line combines a small label and a larger amount in one TextView.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.DateUtils;
import com.eltenor.owner.bean.property.PrepayRecord;
import com.meltevel.community.common.util.SpanUtils;

import java.util.List;

public class PropFee3ChargeRecordAdapter extends BaseQuickAdapter<PrepayRecord, BaseViewHolder> {

    public PropFee3ChargeRecordAdapter(@Nullable List<PrepayRecord> data) {
        super(R.layout.propfee3_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrepayRecord item) {
        helper.setText(R.id.tv_money, "实付金额：" + AppUtils.formatMoney(item.getPayMoney(), true));
        // Both branches set text and color, so a reused row never keeps the other state's color.
        if (item.isPayed()) {
            helper.setText(R.id.tv_pay_state, "已支付");
            helper.setTextColor(R.id.tv_pay_state, ContextCompat.getColor(mContext, R.color.state_green));
        } else {
            helper.setText(R.id.tv_pay_state, "未支付");
            helper.setTextColor(R.id.tv_pay_state, ContextCompat.getColor(mContext, R.color.state_red));
        }
        helper.setText(R.id.tv_pay_type, item.getPayTypeStr());
        helper.setText(R.id.tv_pay_way, "支付途径: " + item.getPayWayStr());
        // The recharge date goes straight to DateUtils.formatDateTime, with no string parsing as
        // in the bill lists.
        helper.setText(R.id.tv_pay_time, "支付时间: " + DateUtils.formatDateTime(item.getRechargeDate()));

        // Each color and size call follows the append it styles: the label gets item_label at 14,
        // and the amount gets label_orange at 18.
        SpanUtils.with((TextView) helper.getView(R.id.tv_pay_money))
                .append("实际到账金额：")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.item_label))
                .setFontSize(14, true)
                .append(AppUtils.formatMoney(item.getMoney(), true))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.label_orange))
                .setFontSize(18, true)
                .create();
    }

}
