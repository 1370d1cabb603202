/*
 * Lists household members so one can be chosen as the default call target. The type label is
 * hidden when blank, and a check mark shows only on the member marked as the default call. The
 * whole row is the click target.
 */
package com.eltenor.owner.module.house.adapter;

import androidx.annotation.Nullable;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HouseSetCallMemberAdapter extends BaseQuickAdapter<HouseMember, BaseViewHolder> {

    public HouseSetCallMemberAdapter(@Nullable List<HouseMember> data) {
        super(R.layout.house_item_set_call_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        helper.setText(R.id.tv_name, item.getRealName());
        // A blank type string, such as whitespace only, hides the label instead of showing an
        // empty badge.
        helper.setGone(R.id.tv_type, !StringUtils.isBlank(item.getTypeStr()));
        helper.setText(R.id.tv_type, item.getTypeStr());
        helper.setGone(R.id.tv_checked, item.isDefaultCall());

        // Adds a pressed background to the row container, which is also the registered click
        // target.
        ClickUtils.applyPressedBackground(helper.getView(R.id.ll_item_container));
        helper.addOnClickListener(R.id.ll_item_container);
    }
}
