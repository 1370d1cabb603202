/*
 * Binds a HouseMember to a house_item_set_call_member row: the real name, a type label, a checked
 * mark for the current call member, and a pressed effect on the row, whose taps go to the
 * child-click listener.
 */
package com.eltenor.owner.module.house2.adapter;

import androidx.annotation.Nullable;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseMember;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HouseSetCallMemberAdapter extends BaseQuickAdapter<HouseMember, BaseViewHolder> {

    public HouseSetCallMemberAdapter(@Nullable List<HouseMember> data) {
        super(R.layout.house_item_set_call_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        helper.setText(R.id.tv_name, item.getRealName());
        // The type label is shown only when its text is not blank.
        helper.setGone(R.id.tv_type, !StringUtils.isBlank(item.getTypeStr()));
        helper.setText(R.id.tv_type, item.getTypeStr());
        // The checked mark is visible only for the member flagged as the default call member.
        helper.setGone(R.id.tv_checked, item.isDefaultCall());
        ClickUtils.applyPressedEffect(helper.getView(R.id.ll_item_container));
        // The activity listens for this id to open the confirm dialog.
        helper.addOnClickListener(R.id.ll_item_container);
    }
}
