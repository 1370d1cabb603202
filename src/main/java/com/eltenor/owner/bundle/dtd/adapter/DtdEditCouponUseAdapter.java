/*
 * Compact coupon list that shows only the value, formatted with one decimal as in the other coupon
 * adapters, and the name. Container clicks are passed to the child-click listener.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.bundle.dtd.R;

import java.text.DecimalFormat;
import java.util.List;

public class DtdEditCouponUseAdapter extends BaseQuickAdapter<DtdCoupon, BaseViewHolder> {

    public DtdEditCouponUseAdapter(@Nullable List<DtdCoupon> data) {
        super(R.layout.dtd_item_edit_coupon_use, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdCoupon item) {
        DecimalFormat df  = new DecimalFormat("###,##0.0");
        String money = df.format(item.getNominalValue());
        helper.setText(R.id.tv_money, money);
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.item_container);
    }
}
