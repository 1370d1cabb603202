/*
 * Handles a tap on an honor banner. With a live item view, a position other than -1 and a
 * non-empty link, it marks the honor as read and opens the link through WebLauncher2.openUrl.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;

import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.base.architecture.web.WebLauncher2;
import com.eltenor.owner.em.read.SetToReadType;
import com.meltevel.community.common.util.StringUtils2;

import com.eltenor.owner.read.SetToReadHelper;

class HonorBannerClickListener implements View.OnClickListener {

    final HonorBannerViewHolder holder;
    final int position;
    final HouseHonor honor;

    HonorBannerClickListener(HonorBannerViewHolder holder, int position, HouseHonor data) {
        this.holder = holder;
        this.position = position;
        this.honor = data;
    }

    @Override
    public void onClick(View v) {
        if (holder.itemView != null && position != -1) {
            // Returning before the read call means honors without a link are never marked read.
            if (StringUtils2.isEmpty(honor.getLink()))
                return;

            //设置物业荣誉已读
            SetToReadHelper.setToRead(SetToReadType.PropertyHonor, honor.getId());

            WebLauncher2.openUrl(honor.getLink(), true);
        }
    }
}
