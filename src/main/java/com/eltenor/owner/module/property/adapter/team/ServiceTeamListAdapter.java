/*
 * Binds service team members to rows showing name, title and a centre-cropped profile photo. It
 * also makes the row container a debounced child-click target that the host handles.
 */
package com.eltenor.owner.module.property.adapter.team;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseServiceTeam;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class ServiceTeamListAdapter extends BaseQuickAdapter<HouseServiceTeam, BaseViewHolder> {


    public ServiceTeamListAdapter(@Nullable List<HouseServiceTeam> data) {
        super(R.layout.property_service_team_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseServiceTeam item) {

        helper.setText(R.id.title_text, item.getName());
        helper.setText(R.id.position_text, item.getTitle());

        // The default member image serves as both placeholder and error image, so a missing or
        // failed photo still fills the slot.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getProfPhoto())
                .centerCrop()
                .placeholder(R.mipmap.bg_punit_honor_member_default)
                .error(R.mipmap.bg_punit_honor_member_default)
                .into((ImageView) helper.getView(R.id.image));

        // Debouncing is applied to the container before it is registered, so rapid repeated taps
        // do not each reach the host's listener.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.ll_item_container));
        helper.addOnClickListener(R.id.ll_item_container);
    }
}
