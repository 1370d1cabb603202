/*
 * Fills the set-floor dialog layout for one door channel: it shows the channel's name and current
 * floor text, then wires the ok and cancel buttons. It carries the activity and list position so
 * SaveFloorClickListener can write the edited value back into the activity's channels.
 */
package com.eltenor.owner.module.doorchannel.activity;

import android.view.View;

import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

class FloorDialogBinder extends OnBindView<CustomDialog> {

    final int position;
    final DoorChannel item;
    final DoorChannelFloorListActivity activity;

    FloorDialogBinder(DoorChannelFloorListActivity activity, int layoutRes, DoorChannel item, int position) {
        super(layoutRes);
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        // A new holder for each bind, shared with the save listener, which reads etFloor from it.
        final DoorChannelFloorListActivity.FloorDialogViewHolder holder = new DoorChannelFloorListActivity.FloorDialogViewHolder(v);
        holder.title.setText(item.getDcName());
        holder.etFloor.setText(item.getFnum());
        holder.ok.setOnClickListener(new SaveFloorClickListener(this, holder, dialog));
        holder.cancel.setOnClickListener(new CancelClickListener(this, dialog));
    }
}
