/*
 * Handles a pick in the room menu: because RoomPickClick built the menu from the activity's bills
 * in order, the item index selects the bill at that position, after which the header and invoice
 * menu are redrawn.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

class RoomMenuItemListener implements OnMenuItemClickListener<BottomMenu> {

        final RoomPickClick roomPick;

        RoomMenuItemListener(RoomPickClick roomPickClick) {
            this.roomPick = roomPickClick;
        }

        @Override
        public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
            roomPick.activity.selectedBill = roomPick.activity.bills.get(which);
            roomPick.activity.updateRoomInfo();
            roomPick.activity.updateInvoiceVisibility();
            return false;
        }
    }
