/*
 * Feeds ImageOptions items to a zhpan banner. Each page inflates the single image banner layout
 * regardless of view type and is wrapped in an ImageBannerViewHolder. Data, position and page
 * count are forwarded unchanged, so the holder alone decides how the picture loads.
 */
package com.eltenor.owner.bundle.community.ui.banner.adapter;

import android.view.View;

import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.banner.item.ImageOptions;
import com.eltenor.owner.bundle.community.ui.banner.viewholder.ImageBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class ImageBannerAdapter extends BaseBannerAdapter<ImageOptions, ImageBannerViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.community_banner_image;
    }

    @Override
    public ImageBannerViewHolder createViewHolder(View view, int viewType) {
        return new ImageBannerViewHolder(view);
    }

    @Override
    protected void onBind(ImageBannerViewHolder holder, ImageOptions data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
