/*
 * Shows one CommunityHonor on a banner page. The background image is loaded through Glide,
 * centre-cropped, with a default event picture as both placeholder and error image. The title text
 * is set, and the image container gets a pressed effect plus a click listener routed through the
 * throttling aspect.
 */
package com.eltenor.owner.bundle.community.ui.banner.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityHonor;
import com.meltevel.community.common.util.ClickUtils;

public class HonorBannerViewHolder extends com.zhpan.bannerview.BaseViewHolder<CommunityHonor> {

    public HonorBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(CommunityHonor data, int position, int pageSize) {
        ImageView logoImageView = findView(R.id.image);
        RequestBuilder requestBuilder = Glide.with(logoImageView.getContext())
                .asBitmap()
                .load(data.getBgImg())
                .centerCrop()
                .placeholder(R.mipmap.bg_punit_event_default)
                .error(R.mipmap.bg_punit_event_default);
        requestBuilder.into(logoImageView);

        TextView titleTextView = findView(R.id.title_text);
        titleTextView.setText(data.getTitle());

        int resId = R.id.fl_image_container;
        ClickUtils.applyPressedEffect(findView(resId));
        // A new ClickListener tied to this holder is created on every bind, so a reused page gets
        // a listener for its current binding.
        setOnClickListener(resId, new ClickListener(this));
    }

}
