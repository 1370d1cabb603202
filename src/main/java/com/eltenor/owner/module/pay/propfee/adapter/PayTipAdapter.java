/*
 * Binds each PunitFee to a pay_tip_item row. The row shows the unit name, the money text, an icon
 * chosen by fee kind, and a row container whose click goes to the adapter's child-click listener.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.PunitFee;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class PayTipAdapter extends BaseQuickAdapter<PunitFee, BaseViewHolder> {
    public PayTipAdapter(@Nullable List<PunitFee> data) {
        super(R.layout.pay_tip_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunitFee item) {
        helper.setText(R.id.tvTitle, item.getUnitName());
        // When StringUtils2.isEmpty reports the money text as empty, formatting is skipped and a
        // fixed zero amount is shown instead.
        if (!StringUtils2.isEmpty(item.getMoney()))
            helper.setText(R.id.tvMoney, AppUtils.formatMoneyText(item.getMoney(),true));
        else
            helper.setText(R.id.tvMoney, "¥ 0.00");

        // Rows that are neither property nor job fees clear the icon, so a recycled view does
        // not keep whatever image it last showed.
        if (item.isPropertyFee()) {
            helper.setImageResource(R.id.image, R.mipmap.ic_pay_tip_property);
        }else if (item.isJobFee()) {
            helper.setImageResource(R.id.image, R.mipmap.ic_pay_tip_job);
        }else {
            helper.setImageResource(R.id.image, 0);
        }

        // Debouncing and the child-click registration both run on every bind, so a reused
        // container gets them again for its new item.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
    }
}
