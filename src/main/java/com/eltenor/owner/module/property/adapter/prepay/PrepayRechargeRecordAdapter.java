/*
 * Binds recharge log entries to list rows, showing the fee name, the formatted date and an amount
 * whose sign and color depend on the business type.
 */
package com.eltenor.owner.module.property.adapter.prepay;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.property.RechargeRecord;

import java.util.List;

public class PrepayRechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord.Log, BaseViewHolder> {

    public PrepayRechargeRecordAdapter(@Nullable List<RechargeRecord.Log> data) {
        super(data);
        // This constructor passes no layout id to super, so the row layout goes into the inherited
        // field instead.
        this.mLayoutResId = R.layout.prepay_item_recy_recharge_record;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecord.Log item) {
        helper.setText(R.id.title, item.getFeeName());
        helper.setText(R.id.time, StringUtils2.formatDate(item.getDate()));

        // The setGone flag means visible. Type 2 shows, for example, +amount in orange, and type 1
        // shows -amount in red.
        if (item.getBusiType() == 2) {
            helper.setGone(R.id.money, true);
            helper.setText(R.id.money, "+" + AppUtils.formatMoney(item.getMoney(), true));
            helper.setTextColor(R.id.money, ContextCompat.getColor(mContext, R.color.color_orange));
        } else if (item.getBusiType() == 1) {
            helper.setGone(R.id.money, true);
            helper.setText(R.id.money, "-" + AppUtils.formatMoney(item.getMoney(), true));
            helper.setTextColor(R.id.money, ContextCompat.getColor(mContext, R.color.color_red));
        } else {
            // Any other type hides the amount, which also clears a value a recycled row may still
            // show.
            helper.setGone(R.id.money, false);
        }

    }
}
