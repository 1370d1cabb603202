/*
 * Handles a bottom-menu pick by storing the matching house as the activity's selection and
 * updating the house name on screen.
 */
package com.eltenor.owner.module.meterfee.activity;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

class HouseMenuItemListener implements OnMenuItemClickListener<BottomMenu> {
    final HouseSelectListener listener;

    HouseMenuItemListener(final HouseSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
        // The index maps straight into houses because the menu entries were built from that list
        // in the same order.
        listener.activity.selectedHouse = listener.activity.houses.get(which);
        listener.activity.refreshHouseInfo();
        return false;
    }
}
