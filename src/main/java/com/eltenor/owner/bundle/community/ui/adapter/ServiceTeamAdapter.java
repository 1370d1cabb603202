/*
 * Binds each CommunityServiceTeam member to a community_item_service_team row with name, position
 * title and a center-cropped, Glide-loaded profile photo. The item container is exposed as a
 * debounced clickable child for the host's child click listener.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityServiceTeam;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class ServiceTeamAdapter extends BaseQuickAdapter<CommunityServiceTeam, BaseViewHolder> {

    public ServiceTeamAdapter(@Nullable List<CommunityServiceTeam> data) {
        super(R.layout.community_item_service_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityServiceTeam item) {
        helper.setText(R.id.tv_name, item.getName());
        // The bean's title fills the position field, separate from the name shown above it.
        helper.setText(R.id.tv_position, item.getTitle());
        // Shares the default keeper image for the loading and failure states.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getProfPhoto())
                .centerCrop()
                .placeholder(R.mipmap.ic_house_keeper_default)
                .error(R.mipmap.ic_house_keeper_default)
                .into((ImageView) helper.getView(R.id.iv_head));
        /* 防快速重复点击 */
        ClickUtils.setClickDebounce(helper.getView(R.id.ll_item_container));
        helper.addOnClickListener(R.id.ll_item_container);
    }
}
