/*
 * Binds PropFeeBillBean.Bill into the same item_not_pay_fee layout as the history list. Where the
 * history rows show the date, it puts a labelled bill number. The container click is debounced and
 * sent to the child-click listener.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.DateUtils;
import com.eltenor.owner.bean.PropFeeBillBean;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class PropFeeBillOnlinePayAdapter extends BaseQuickAdapter<PropFeeBillBean.Bill, BaseViewHolder> {
    public static String className = PropFeeBillOnlinePayAdapter.class.getName();

    public PropFeeBillOnlinePayAdapter(@Nullable List<PropFeeBillBean.Bill> data) {
        super(R.layout.item_not_pay_fee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropFeeBillBean.Bill item) {
        // The tvDate view holds the bill number here, not a date.
        helper.setText(R.id.tvDate, "账单编号：" + item.billNo);
        helper.setText(R.id.tvPayType, item.payTypeStr);
        helper.setText(R.id.tvName, item.hinfo);
        helper.setText(R.id.tvMoney, AppUtils.formatMoneyText(item.money, true));
        helper.setText(R.id.tvPayWay, item.chargeTypeStr);
        // payTime must be digits only, since Long.parseLong throws on null or any other text.
        helper.setText(R.id.tvPayTime, "支付时间: " + DateUtils.formatDateTime(Long.parseLong(item.payTime)));
        ClickUtils.applySingleDebouncing(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
    }
}
