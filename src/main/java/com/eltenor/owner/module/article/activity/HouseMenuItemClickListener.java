/*
 * Turns a tapped menu position back into a House by indexing activity.houses, stores it as the
 * selected house, and refreshes the house text. This works only because HouseClickListener builds
 * the menu from that list in order.
 */
package com.eltenor.owner.module.article.activity;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

class HouseMenuItemClickListener implements OnMenuItemClickListener<BottomMenu> {
    final HouseClickListener houseClickListener;

    HouseMenuItemClickListener(HouseClickListener houseClickListener) {
        this.houseClickListener = houseClickListener;
    }

    @Override
    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
        houseClickListener.activity.house = houseClickListener.activity.houses.get(index);
        houseClickListener.activity.refreshHouse();
        return false;
    }
}
