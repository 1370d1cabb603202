/*
 * Binds Bill history entries into item_not_pay_fee rows by reading public fields directly. Each
 * row shows date, pay type, hinfo text, formatted money, charge type and payment time. The
 * container click is debounced and sent to the child-click listener.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.DateUtils;
import com.eltenor.owner.bean.Bill;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class PropFeeBillHistoryAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {
    public static String className = PropFeeBillHistoryAdapter.class.getName();
    public PropFeeBillHistoryAdapter(@Nullable List<Bill> data) {
        super(R.layout.item_not_pay_fee, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Bill item) {
        helper.setText(R.id.tvDate, item.billDate);
        helper.setText(R.id.tvPayType, item.payTypeStr);
        helper.setText(R.id.tvName, item.hinfo);
        // formatMoneyText takes the money field as stored on the bean, not a parsed number.
        helper.setText(R.id.tvMoney, AppUtils.formatMoneyText(item.money,true));
        helper.setText(R.id.tvPayWay, item.chargeTypeStr);
        // payTime must be digits only; Long.parseLong throws on null or other text, and that row
        // fails to bind.
        helper.setText(R.id.tvPayTime, "支付时间: " + DateUtils.formatDateTime(Long.parseLong(item.payTime)));
        ClickUtils.applySingleDebouncing(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
    }
}
