/*
 * Draws one honor banner page and wires its tap. On each bind it loads the honor's background
 * image, sets the title, gives the image container a pressed effect, and attaches a new
 * HonorClickListener holding this page's position and honor, which handles the tap.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.meltevel.community.common.util.ClickUtils;
import com.zhpan.bannerview.BaseViewHolder;

public class HonorBannerViewHolder extends BaseViewHolder<HouseHonor> {
    public HonorBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HouseHonor data, int position, int pageSize) {
        ImageView imageView = findView(R.id.image);
        // The shared default event image stands in while loading and on failure, so a missing
        // background URL still leaves a center-cropped picture.
        Glide.with(imageView.getContext())
                .asDrawable()
                .load(data.getBgImg())
                .centerCrop()
                .placeholder(R.mipmap.bg_punit_event_default)
                .error(R.mipmap.bg_punit_event_default)
                .into(imageView);

        ((TextView)findView(R.id.title_text)).setText(data.getTitle());

        View container = findView(R.id.fl_image_container);
        ClickUtils.applyPressedEffect(container);
        // A new listener per bind keeps the tap tied to the honor this page now shows.
        setOnClickListener(R.id.fl_image_container, new HonorClickListener(this, position, data));

    }
}
