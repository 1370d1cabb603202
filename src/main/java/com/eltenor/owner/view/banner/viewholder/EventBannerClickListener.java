/*
 * Handles a tap on an event banner. When the holder still has a view, the position is not -1 and
 * the event has a non-empty link, it marks the event as read through SetToReadHelper and then
 * opens the link in WebLauncher2 with the event title.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;

import com.eltenor.owner.base.architecture.web.WebLauncher2;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.bean.house.HouseEvent;
import com.meltevel.community.common.util.StringUtils2;

import com.eltenor.owner.read.SetToReadHelper;

class EventBannerClickListener implements View.OnClickListener {

    final EventBannerViewHolder holder;
    final int position;
    final HouseEvent event;

    EventBannerClickListener(EventBannerViewHolder holder, int position, HouseEvent data) {
        this.holder = holder;
        this.position = position;
        this.event = data;
    }

    @Override
    public void onClick(View v) {
        if (holder.itemView != null && position != -1) {
            // An empty link stops here, so the event is not marked read either.
            if (StringUtils2.isEmpty(event.getLink()))
                return;

            //设置物业事件已读
            SetToReadHelper.setToRead(SetToReadType.PropertyEvent, event.getId());

            WebLauncher2.open(event.getTitle(), event.getLink(), !StringUtils2.isEmpty(event.getLink()), event.getLink());
        }
    }
}
