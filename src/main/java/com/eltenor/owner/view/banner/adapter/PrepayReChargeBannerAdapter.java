/*
 * Supplies the banner library with prepaid balance pages: each page uses the prepay_banner_record
 * layout, is wrapped in a PrepayReChargeBannerViewHolder, and receives its RechargeBalance,
 * position and page count through the holder's bindData, which shows the amount and fee name.
 */
package com.eltenor.owner.view.banner.adapter;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.property.RechargeBalance;
import com.eltenor.owner.view.banner.viewholder.PrepayReChargeBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class PrepayReChargeBannerAdapter extends BaseBannerAdapter<RechargeBalance, PrepayReChargeBannerViewHolder> {
    @Override
    public PrepayReChargeBannerViewHolder createViewHolder(View view, int viewType) {
        return new PrepayReChargeBannerViewHolder(view);
    }

    @Override
    protected void onBind(PrepayReChargeBannerViewHolder holder, RechargeBalance data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.prepay_banner_record;
    }
}
