/*
 * Loads one banner picture into banner_image with Glide, choosing among three cases from the
 * ImageOptions. The cases are a bundled resource, a URL with a fallback image, or a bare URL.
 */
package com.eltenor.owner.bundle.community.ui.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.banner.item.ImageOptions;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageBannerViewHolder extends BaseViewHolder<ImageOptions> {

    public ImageBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(ImageOptions data, int position, int pageSize) {
        ImageView logoImageView = findView(R.id.banner_image);
        // A local resource takes priority, even when a URL is also present.
        if (data.isLoadImgRes()) {
            Glide.with(logoImageView.getContext())
                    .load(data.getImgRes())
                    .into(logoImageView);
        } else if (data.getErrorImgRes() != 0) {
            Glide.with(logoImageView.getContext())
                    .load(data.getUrl())
                    .placeholder(data.getErrorImgRes())
                    .error(data.getErrorImgRes())
                    .into(logoImageView);
        } else {
            Glide.with(logoImageView.getContext())
                    .load(data.getUrl())
                    .into(logoImageView);
        }
    }

}
