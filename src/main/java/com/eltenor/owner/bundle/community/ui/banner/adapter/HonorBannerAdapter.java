/*
 * Binds CommunityHonor items into the pages of a zhpan banner. Every page, whatever its view type,
 * inflates the same honor layout and gets a HonorBannerViewHolder over that view. The holder's
 * bindData then receives the page's item, position and page count unchanged.
 */
package com.eltenor.owner.bundle.community.ui.banner.adapter;

import android.view.View;

import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityHonor;
import com.eltenor.owner.bundle.community.ui.banner.viewholder.HonorBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HonorBannerAdapter extends BaseBannerAdapter<CommunityHonor, HonorBannerViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.community_banner_honor;
    }

    @Override
    public HonorBannerViewHolder createViewHolder(View view, int viewType) {
        return new HonorBannerViewHolder(view);
    }

    @Override
    protected void onBind(HonorBannerViewHolder holder, CommunityHonor data, int position, int pageSize) {
        holder.bindData(data,position, pageSize);
    }
}
