/*
 * Binds each CommunityNews to a community_item_news row with its title and a Glide-loaded
 * background image. The item container is registered as a debounced clickable child for the host's
 * child click listener.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityNews;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<CommunityNews, BaseViewHolder> {

    public NewsAdapter(@Nullable List<CommunityNews> data) {
        super(R.layout.community_item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityNews item) {
        // The default news background stands in while loading and on load failure; no crop
        // transform is applied, so scaling follows the view's own setting.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getBgImg())
                .placeholder(R.mipmap.bg_punit_news_default)
                .error(R.mipmap.bg_punit_news_default)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_title, item.getTitle());
        /* 防快速重复点击 */
        ClickUtils.setClickDebounce(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
    }
}
