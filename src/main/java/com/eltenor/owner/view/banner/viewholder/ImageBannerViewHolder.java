/*
 * Loads one banner image into the page's image view, taking it either from the item's local image
 * or from its URL. Remote loads show a half-size thumbnail first and use the item's placeholder
 * resource, when one is set, both while loading and when the load fails.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.view.image.model.BannerImageItem;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageBannerViewHolder extends BaseViewHolder<BannerImageItem> {
    public ImageBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerImageItem data, int position, int pageSize) {
        ImageView imageView = findView(R.id.banner_image);
        // Local items skip the thumbnail and placeholder, since they load without a network
        // request.
        if (data.isLocal()) {
            Glide.with(imageView.getContext())
                    .load(data.getLocalImage())
                    .into(imageView);
        } else {
            // a placeholder resource of 0 means none is set
            if (data.getPlaceholderResId() != 0) {
                // thumbnail(0.5f) has Glide fetch the same image at half the target size and show
                // it until the full image arrives; a failed load keeps the placeholder.
                Glide.with(imageView.getContext())
                        .load(data.getImageUrl())
                        .thumbnail(0.5f)
                        .placeholder(data.getPlaceholderResId())
                        .error(data.getPlaceholderResId())
                        .into(imageView);
            } else {
                // With no placeholder the view shows nothing until the thumbnail or the full image
                // arrives.
                Glide.with(imageView.getContext())
                        .load(data.getImageUrl())
                        .thumbnail(0.5f)
                        .into(imageView);
            }
        }

    }

}
