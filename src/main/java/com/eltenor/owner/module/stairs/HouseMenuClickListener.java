/*
 * Opens stairs for the house at the tapped bottom-menu row, which works because the menu was
 * filled from activity.houses in the same order.
 */
package com.eltenor.owner.module.stairs;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

class HouseMenuClickListener implements OnMenuItemClickListener<BottomMenu> {
    final HouseChooserClickListener listener;

    HouseMenuClickListener(HouseChooserClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {

        listener.activity.presenter2.openStairs(listener.activity.houses.get(which).getBurId());

        return false;
    }
}
