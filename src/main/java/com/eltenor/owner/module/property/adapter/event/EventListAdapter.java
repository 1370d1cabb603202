/*
 * Binds HouseEvent entries to cards with a center-cropped background image, a state label, a
 * title, a deadline line and an address line. Which deadline appears depends on whether the event
 * needs sign-up. The whole card is one tap target, reported through the child-click listener, and
 * getItemId maps each position back to its event id.
 */
package com.eltenor.owner.module.property.adapter.event;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.house.HouseEvent;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class EventListAdapter extends BaseQuickAdapter<HouseEvent, BaseViewHolder> {

    public EventListAdapter(@Nullable List<HouseEvent> data) {
        super(R.layout.property_event_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEvent item) {
        Glide.with(mContext)
                .asBitmap()
                .load(item.getBgImg())
                .centerCrop()
                .placeholder(R.mipmap.bg_punit_event_default)
                .error(R.mipmap.bg_punit_event_default)
                .into((ImageView) helper.getView(R.id.image));

        helper.setText(R.id.label_text, item.getStateText());
        helper.setText(R.id.title_text, item.getTitle());

        // Events that need sign-up show the sign-up deadline from getSignEndDate with the "报名截止"
        // prefix. Other events show the end date from getEndDate with the "活动截止" prefix. Both
        // dates are formatted by StringUtils2.formatDateTime.
        if (item.isNeedSign()) {
            helper.setText(R.id.time_text, "报名截止：" + StringUtils2.formatDateTime(item.getSignEndDate()));
        } else {
            helper.setText(R.id.time_text, "活动截止：" + StringUtils2.formatDateTime(item.getEndDate()));
        }

        // An empty address is shown as "无" (none), so the prefix is never followed by blank text.
        helper.setText(R.id.address_text, "地址：" + (StringUtils2.isEmpty(item.getAddress()) ? "无" : item.getAddress()));

        ClickUtils.applyPressedStyle(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the data range, for example -1 or the data size, return -1 instead of
        // calling getItem.
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return -1;
    }
}
