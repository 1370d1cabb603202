/*
 * Lists coupons chosen for use, showing each one's amount with one decimal and grouping plus its
 * name, and reports the row container as a child click target.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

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
        // E.g. a value of 1234.5 is shown as "1,234.5".
        DecimalFormat df = new DecimalFormat("###,##0.0");
        String moneyStr = df.format(item.getNominalValue());
        helper.setText(R.id.tv_money, moneyStr);
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.item_container);
    }
}
