/*
 * Shows each CommunityKeeper in the compact community_item_keeper_simple layout, with its name and
 * a center-cropped, Glide-loaded profile photo. The photo falls back to the default keeper image
 * while loading or on failure.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityKeeper;

import java.util.List;

public class KeeperSimpleAdapter extends BaseQuickAdapter<CommunityKeeper, BaseViewHolder> {

    public KeeperSimpleAdapter(@Nullable List<CommunityKeeper> data) {
        super(R.layout.community_item_keeper_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityKeeper item) {
        helper.setText(R.id.title_text, item.getName());
        Glide.with(mContext)
                .asBitmap()
                .load(item.getProfPhoto())
                .centerCrop()
                .placeholder(R.mipmap.ic_house_keeper_default)
                .error(R.mipmap.ic_house_keeper_default)
                .into((ImageView) helper.getView(R.id.image));
        // The container is the single clickable child, and taps on it reach the host through the
        // adapter's child click listener.
        helper.addOnClickListener(R.id.container);
    }
}
