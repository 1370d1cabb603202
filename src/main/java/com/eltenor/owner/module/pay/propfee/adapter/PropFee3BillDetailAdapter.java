/*
 * Lists FeeBillDetail items as cards with the fee name and four labelled lines: fee type, fee
 * period, billing period and paid amount. A click on item_container goes to the adapter's
 * child-click listener.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.FeeBillDetail;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class PropFee3BillDetailAdapter extends BaseQuickAdapter<FeeBillDetail, BaseViewHolder> {

    public PropFee3BillDetailAdapter(@Nullable List<FeeBillDetail> data) {
        super(R.layout.propfee3_item_fee_bill_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeBillDetail item) {
        // Global debouncing is set on the container each time a row is bound, before the child
        // click is registered at the end.
        ClickUtils.applyGlobalDebouncing(helper.getView(R.id.item_container));
        helper.setText(R.id.tv_title, item.getFeeName());
        // Joining with + turns a null getter result into the text null rather than throwing.
        helper.setText(R.id.tv_fee_type, "费用类型: " + item.getFeeTypeStr());
        helper.setText(R.id.tv_period, "费用期间: " + item.getPeriodStr());
        helper.setText(R.id.tv_time, "计费期间: " + item.getTimeStr());
        helper.setText(R.id.tv_money, "实付金额: " + AppUtils.formatMoney(item.getPayMoney(), true));
        helper.addOnClickListener(R.id.item_container);
    }

}
