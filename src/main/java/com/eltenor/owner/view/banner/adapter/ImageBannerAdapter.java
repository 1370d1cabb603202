/*
 * Supplies the banner library with plain image pages: each page uses the banner_image layout, is
 * wrapped in an ImageBannerViewHolder, and receives its BannerImageItem, position and page count
 * through that holder's bindData, which loads the image.
 */
package com.eltenor.owner.view.banner.adapter;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.view.banner.viewholder.ImageBannerViewHolder;
import com.eltenor.owner.view.image.model.BannerImageItem;
import com.zhpan.bannerview.BaseBannerAdapter;

public class ImageBannerAdapter extends BaseBannerAdapter<BannerImageItem, ImageBannerViewHolder> {
    @Override
    public ImageBannerViewHolder createViewHolder(View view, int viewType) {
        return new ImageBannerViewHolder(view);
    }

    @Override
    protected void onBind(ImageBannerViewHolder holder, BannerImageItem data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_image;
    }
}
