/*
 * Supplies the banner library with honor pages: each page uses the banner_honor layout, is wrapped
 * in a HonorBannerViewHolder, and gets its HouseHonor, position and page count through that
 * holder's bindData, which does the drawing.
 */
package com.eltenor.owner.view.banner.adapter;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.view.banner.viewholder.HonorBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HonorBannerAdapter extends BaseBannerAdapter<HouseHonor, HonorBannerViewHolder> {
    @Override
    public HonorBannerViewHolder createViewHolder(View view, int viewType) {
        return new HonorBannerViewHolder(view);
    }

    @Override
    protected void onBind(HonorBannerViewHolder holder, HouseHonor data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_honor;
    }
}
