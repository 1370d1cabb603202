/*
 * Binds a HouseMember to a house_item_member row: the face photo, the name, a type badge whose
 * background depends on master status, and the valid-date text. Taps on the row and on the photo
 * go to the child-click listener.
 */
package com.eltenor.owner.module.house2.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseMember;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HouseMemberAdapter extends BaseQuickAdapter<HouseMember, BaseViewHolder> {

    public HouseMemberAdapter(@Nullable List<HouseMember> data) {
        super(R.layout.house_item_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        // The default face image stands in both while loading and on failure; centerCrop fills the
        // image view.
        RequestBuilder<?> builder = Glide.with(mContext)
                .asBitmap()
                .load(item.getFaceImg())
                .placeholder(R.mipmap.s_ic_house_member_default_face)
                .error(R.mipmap.s_ic_house_member_default_face);
        builder = builder.centerCrop();
        builder.into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getPname());
        helper.setText(R.id.tv_type, item.getTypeStr());
        helper.setBackgroundRes(R.id.tv_type, item.isMaster() ? R.drawable.s_bg_house_member_master : R.drawable.s_bg_house_member_normal);
        helper.setText(R.id.tv_period, item.getValidDateStr());
        // Adds a press effect to the row. Both the row and the photo report clicks, so the
        // listener must check the view id.
        ClickUtils.applyClickEffect(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
        helper.addOnClickListener(R.id.iv_head);
    }
}
