/*
 * Binds each HouseMember to a house_item_member row: a Glide-loaded face image with a default face
 * drawable, plus name, type, validity text and a type background. The row container and the head
 * image are registered as child click targets, so the host's child-click listener can tell a tap
 * on the face from a tap on the row.
 */
package com.eltenor.owner.module.house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HouseMemberAdapter extends BaseQuickAdapter<HouseMember, BaseViewHolder> {

    public HouseMemberAdapter(@Nullable List<HouseMember> data) {
        super(R.layout.house_item_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        Glide.with(mContext)
                .t()
                .load(item.getFaceImg())
                .w0(R.mipmap.s_ic_house_member_default_face)
                .w(R.mipmap.s_ic_house_member_default_face)
                .h()
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getPname());
        helper.setText(R.id.tv_type, item.getTypeStr());
        // Masters get a different type-label background from other members.
        helper.setBackgroundRes(R.id.tv_type, item.isMaster() ? R.drawable.s_bg_house_member_master : R.drawable.s_bg_house_member_normal);
        helper.setText(R.id.tv_period, item.getValidDateStr());

        // Adds a pressed look to the row container, which is also the click target registered
        // below.
        ClickUtils.applyPressedEffect(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
        helper.addOnClickListener(R.id.iv_head);
    }
}
