/*
 * Binds each common-use door to a main-screen row showing a fixed public-door icon, the device
 * name and the channel name, with the row container made clickable.
 */
package com.eltenor.owner.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.door.AuthDoor;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class OpenDoorCommonUseAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {

    public OpenDoorCommonUseAdapter(@Nullable List<AuthDoor> data) {
        super(R.layout.open_door_item_main_common_use, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AuthDoor item) {
        ClickUtils.applyPressedEffect(holder.getView(R.id.item_container));
        // Registered on every bind; a tap reaches the adapter's item-child click listener carrying
        // the container's id.
        holder.addOnClickListener(R.id.item_container);
        holder.setImageResource(R.id.iv_type, R.mipmap.s_ic_open_door_type_public);
        holder.setText(R.id.tv_device_name, item.getDname());
        holder.setText(R.id.tv_channel_name, item.getDcName());
    }
}
