/*
 * Supplies the banner library with pages showing a house's fee bill, using the
 * propfee3_banner_house layout and a PropFee3ChargeBannerViewHolder for each page, which does the
 * binding.
 */
package com.eltenor.owner.view.banner.adapter;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.propfee.PunitBill;
import com.eltenor.owner.view.banner.viewholder.PropFee3ChargeBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class PropFee3ChargeBannerAdapter extends BaseBannerAdapter<PunitBill, PropFee3ChargeBannerViewHolder> {
    /**
     * Given once at construction and handed to every holder this adapter creates, so all pages
     * report container taps to the same callback; the holder ignores taps when it is null.
     */
    private PropFee3ChargeBannerViewHolder.OnContainerClickListener clickListener;

    public PropFee3ChargeBannerAdapter(PropFee3ChargeBannerViewHolder.OnContainerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public PropFee3ChargeBannerViewHolder createViewHolder(View view, int viewType) {
        return new PropFee3ChargeBannerViewHolder(view, clickListener);
    }

    @Override
    protected void onBind(PropFee3ChargeBannerViewHolder holder, PunitBill data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.propfee3_banner_house;
    }
}
