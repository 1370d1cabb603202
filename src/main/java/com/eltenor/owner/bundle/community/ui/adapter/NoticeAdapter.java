/*
 * Binds each CommunityNotice to a community_item_notice row showing its image, title and time
 * text. The item container is a debounced clickable child, handled through the adapter's child
 * click listener.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityNotice;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<CommunityNotice, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<CommunityNotice> data) {
        super(R.layout.community_item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityNotice item) {
        // Uses the same default background as the news rows for the loading and failure states.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getImgUrl())
                .placeholder(R.mipmap.bg_punit_news_default)
                .error(R.mipmap.bg_punit_news_default)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_title, item.getTitle());
        // The time is shown as the bean's prebuilt string, with no formatting done here.
        helper.setText(R.id.tv_time, item.getTimeStr());
        /* 防快速重复点击 */
        ClickUtils.setClickDebounce(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
    }
}
