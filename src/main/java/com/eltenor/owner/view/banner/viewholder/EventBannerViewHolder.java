/*
 * Draws one event banner page and wires its tap. On each bind it loads the event's background
 * image into the image view, fills the state label and title, gives the image container a pressed
 * effect, and attaches a fresh EventClickListener holding this page's position and event, which
 * decides what a tap does.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseEvent;
import com.meltevel.community.common.util.ClickUtils;
import com.zhpan.bannerview.BaseViewHolder;

public class EventBannerViewHolder extends BaseViewHolder<HouseEvent> {
    public EventBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HouseEvent data, int position, int pageSize) {
        ImageView imageView = findView(R.id.image);
        // The same default event image serves as placeholder while loading and on failure, so a
        // missing or broken background URL still fills the frame, center-cropped.
        Glide.with(imageView.getContext())
                .asDrawable()
                .load(data.getBgImg())
                .centerCrop()
                .placeholder(R.mipmap.bg_punit_event_default)
                .error(R.mipmap.bg_punit_event_default)
                .into(imageView);

        ((TextView)findView(R.id.label_text)).setText(data.getStateText());
        ((TextView)findView(R.id.title_text)).setText(data.getTitle());

        View container = findView(R.id.fl_image_container);
        ClickUtils.applyPressedEffect(container);
        // Replaced on every bind so a reused holder never opens the event it showed before.
        setOnClickListener(R.id.fl_image_container, new EventClickListener(this, position, data));

    }
}
