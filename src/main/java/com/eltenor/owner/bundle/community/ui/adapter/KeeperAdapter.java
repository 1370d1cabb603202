/*
 * Binds each CommunityKeeper to a community_item_keeper row with its name and a center-cropped
 * profile photo loaded by Glide. The item container is exposed as a debounced clickable child for
 * the host's child click listener.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityKeeper;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class KeeperAdapter extends BaseQuickAdapter<CommunityKeeper, BaseViewHolder> {
    public KeeperAdapter(@Nullable List<CommunityKeeper> data) {
        super(R.layout.community_item_keeper, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityKeeper item) {
        helper.setText(R.id.tv_name, item.getName());
        // The default keeper image stands in while the photo loads and again when the load fails.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getProfPhoto())
                .centerCrop()
                .placeholder(R.mipmap.ic_house_keeper_default)
                .error(R.mipmap.ic_house_keeper_default)
                .into((ImageView) helper.getView(R.id.iv_head));
        /* 防快速重复点击 */
        ClickUtils.setClickDebounce(helper.getView(R.id.ll_item_container));
        // Taps on the container reach the host through the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_item_container);
    }
}
