/*
 * Binds doors to menu rows where the common-use flag picks both icons: the key icon, and an action
 * icon that is remove for common-use doors and add otherwise.
 */
package com.eltenor.owner.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.door.AuthDoor;

import java.util.List;

public class RemoteOpenDoorMenuListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {

    public RemoteOpenDoorMenuListAdapter(@Nullable List<AuthDoor> data) {
        super(R.layout.remote_open_door_menu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        if (item.isCommonUse()) {
            helper.setImageResource(R.id.image, R.mipmap.house_key_common_use);
            helper.setImageResource(R.id.iv_action, R.mipmap.ic_remote_door_remove);
        } else {
            helper.setImageResource(R.id.image, R.mipmap.house_key);
            helper.setImageResource(R.id.iv_action, R.mipmap.ic_remote_door_add);
        }

        helper.setText(R.id.name_text, item.getDname());
        helper.setText(R.id.label_text, item.getDcName());
        // Only the action icon is clickable, and the item's common-use flag at click time tells
        // which of the two actions it showed.
        helper.addOnClickListener(R.id.iv_action);
    }
}
