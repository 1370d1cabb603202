/*
 * Fills one prepaid balance page with the formatted balance and the fee name; it has no click
 * handling.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.RechargeBalance;
import com.zhpan.bannerview.BaseViewHolder;

public class PrepayReChargeBannerViewHolder extends BaseViewHolder<RechargeBalance> {
    public PrepayReChargeBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(RechargeBalance data, int position, int pageSize) {
        // The balance goes through AppUtils.formatMoney with true as the second argument; the fee
        // name is shown unchanged.
        setText(R.id.tvMoney, AppUtils.formatMoney(data.getBalance(), true));
        setText(R.id.tvLabel, data.getFeeName());
    }

}
