/*
 * Supplies the banner library with event pages: each page uses the banner_event layout, is wrapped
 * in an EventBannerViewHolder, and gets its HouseEvent, position and page count through that
 * holder's bindData, which does all the drawing.
 */
package com.eltenor.owner.view.banner.adapter;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseEvent;
import com.eltenor.owner.view.banner.viewholder.EventBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class EventBannerAdapter extends BaseBannerAdapter<HouseEvent, EventBannerViewHolder> {
    @Override
    public EventBannerViewHolder createViewHolder(View view, int viewType) {
        return new EventBannerViewHolder(view);
    }

    @Override
    protected void onBind(EventBannerViewHolder holder, HouseEvent data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_event;
    }
}
