/*
 * Runs the tap on an honor banner page: when the captured honor has a link, it marks the honor
 * read as a property honor and passes the link to WebViewEx.navigation.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;

import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.read.SetToReadHelper;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.StringUtils2;

class HonorClickListener implements View.OnClickListener{
    final int position;
    final HonorBannerViewHolder holder;
    final HouseHonor data;

    HonorClickListener(HonorBannerViewHolder holder, int position, HouseHonor data) {
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        openHonor();
    }

    private void openHonor(){
        if (holder.itemView != null && position != -1) {
            // Honors without a link ignore the tap and stay unread.
            if (StringUtils2.isEmpty(data.getLink())) return;
            SetToReadHelper.setToRead(SetToReadType.PropertyHonor, data.getId());
            // Unlike the event tap, no title is passed, only the link and a fixed true.
            WebViewEx.navigation(data.getLink(), true);
        }
    }

}
