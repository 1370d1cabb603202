/*
 * Binds FeeBillRecord payment records into propfee3_item_fee_bill_record rows. Each row shows the
 * business type as title, four prefixed lines (payer, payment channel, payment method, payment
 * time), the state text and the formatted money. Clicks on the container go to the adapter's
 * child-click listener.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.FeeBillRecord;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class PropFee3BillRecordAdapter extends BaseQuickAdapter<FeeBillRecord, BaseViewHolder> {

    public PropFee3BillRecordAdapter(@Nullable List<FeeBillRecord> data) {
        super(R.layout.propfee3_item_fee_bill_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeBillRecord item) {
        ClickUtils.applyGlobalDebouncing(helper.getView(R.id.container));
        helper.setText(R.id.tv_title, item.getBusTypeStr());
        helper.setText(R.id.tv_pay_ru_name, "支付人: " + item.getPayRuName());
        helper.setText(R.id.tv_charge_type, "支付途径: " + item.getChargeTypeStr());
        helper.setText(R.id.tv_pay_type, "支付方式: " + item.getPayTypeStr());
        helper.setText(R.id.tv_pay_time, "支付时间: " + item.getPayTimeStr());
        // State and money carry no prefix, unlike the labelled lines above them.
        helper.setText(R.id.tv_state, item.getStateStr());
        helper.setText(R.id.tv_money, AppUtils.formatMoney(item.getMoney(), true));
        helper.addOnClickListener(R.id.container);
    }

}
