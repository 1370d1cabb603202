/*
 * Binds PropFeeBillBean.Bill into item_already_pay_fee rows showing only the date, formatted money
 * and hinfo text. A debounced container click is sent to the adapter's child-click listener.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.PropFeeBillBean;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class PropFeeBillUnPaidAdapter extends BaseQuickAdapter<PropFeeBillBean.Bill, BaseViewHolder> {
    public static String className = PropFeeBillUnPaidAdapter.class.getName();
    public PropFeeBillUnPaidAdapter(@Nullable List<PropFeeBillBean.Bill> data) {
        super(R.layout.item_already_pay_fee, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PropFeeBillBean.Bill item) {
        helper.setText(R.id.tvDate, item.billDate);
        // Money is formatted from the stored field with the same true flag as the other lists.
        helper.setText(R.id.tvMoney, AppUtils.formatMoneyText(item.money,true));
        helper.setText(R.id.tvName, item.hinfo);
        // Debouncing is applied on each bind, just before the child click is registered again.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
    }
}
