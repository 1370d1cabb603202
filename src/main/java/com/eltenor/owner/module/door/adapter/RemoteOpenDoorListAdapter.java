/*
 * Binds remotely openable doors to rows whose key icon marks common-use doors, shows device and
 * channel names, and reports the whole row container as a child click.
 */
package com.eltenor.owner.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.door.AuthDoor;

import java.util.List;

public class RemoteOpenDoorListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {

    public RemoteOpenDoorListAdapter(@Nullable List<AuthDoor> data) {
        super(R.layout.remote_open_door_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        // Both branches set the image, so a recycled row never keeps the previous door's icon.
        if (item.isCommonUse()) {
            helper.setImageResource(R.id.image, R.mipmap.house_key_common_use);
        } else {
            helper.setImageResource(R.id.image, R.mipmap.house_key);
        }

        helper.setText(R.id.name_text, item.getDname());
        helper.setText(R.id.label_text, item.getDcName());
        helper.addOnClickListener(R.id.container_layout);
    }
}
