/*
 * Runs the tap on an event banner page, using the holder, position and event captured when the
 * page was bound: an event with a link is marked read as a property event, then its title and link
 * go to WebViewEx.navigation.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;

import com.eltenor.owner.bean.house.HouseEvent;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.read.SetToReadHelper;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.StringUtils2;

class EventClickListener implements View.OnClickListener {
    final int position;
    final EventBannerViewHolder holder;
    final HouseEvent data;

    EventClickListener(EventBannerViewHolder holder, int position, HouseEvent data) {
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        openEvent();
    }

    private void openEvent(){
        if (holder.itemView != null && position != -1) {
            // An event without a link does nothing on tap and is not marked read.
            if (StringUtils2.isEmpty(data.getLink())) return;
            SetToReadHelper.setToRead(SetToReadType.PropertyEvent, data.getId());
            // The third argument is always true here, since an empty link returned above.
            WebViewEx.navigation(data.getTitle(), data.getLink(), !StringUtils2.isEmpty(data.getLink()), data.getLink());
        }
    }

}
