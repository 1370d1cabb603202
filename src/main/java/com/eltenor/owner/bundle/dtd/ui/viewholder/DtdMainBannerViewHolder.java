/*
 * Binds one banner entry to the image view of its page, using Glide to load either a local image
 * resource or a remote URL. For a URL, an optional fallback resource is shown both while loading
 * and when loading fails.
 */
package com.eltenor.owner.bundle.dtd.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltenor.owner.base.bean.entity.dtd.DtdMainBannerData;
import com.eltenor.owner.bundle.dtd.R;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner ViewHolder
 */
public class DtdMainBannerViewHolder extends BaseViewHolder<DtdMainBannerData> {

    public DtdMainBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(DtdMainBannerData dtdMainBannerData, int position, int pageSize) {
        ImageView imageView = (ImageView) findView(R.id.banner_image);

        // An entry that loads a resource ignores its URL and its error resource entirely.
        if (dtdMainBannerData.isLoadImgRes()) {
            Glide.with(imageView.getContext()).load(dtdMainBannerData.getImgRes()).into(imageView);
        } else {
            RequestBuilder<Drawable> request;

            // Android never assigns resource id 0, so 0 is read as no fallback, and the request is
            // then built without a placeholder or an error image.
            if (dtdMainBannerData.getErrorImgRes() != 0) {
                // The same error resource is used as placeholder and as error image.
                request = Glide.with(imageView.getContext()).load(dtdMainBannerData.getUrl()).placeholder(dtdMainBannerData.getErrorImgRes()).error(dtdMainBannerData.getErrorImgRes());
            } else {
                request = Glide.with(imageView.getContext()).load(dtdMainBannerData.getUrl());
            }

            // The request is built in one of two forms above and started here, in a single place.
            request.into(imageView);
        }
    }
}
