/*
 * Connects banner pages to DtdMainBannerViewHolder using a single layout for every view type. Each
 * bind passes the page data, its position and the page count on to the holder, which does all the
 * rendering.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.view.View;

import com.eltenor.owner.base.bean.entity.dtd.DtdMainBannerData;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.ui.viewholder.DtdMainBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class DtdMainBannerAdapter extends BaseBannerAdapter<DtdMainBannerData, DtdMainBannerViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.dtd_main_banner;
    }

    @Override
    public DtdMainBannerViewHolder createViewHolder(View itemView, int viewType) {
        return new DtdMainBannerViewHolder(itemView);
    }

    @Override
    protected void onBind(DtdMainBannerViewHolder holder, DtdMainBannerData data, int position, int pageSize) {
        // pageSize is the number of real pages, which the holder receives with each bind.
        holder.bindData(data, position, pageSize);
    }

}
