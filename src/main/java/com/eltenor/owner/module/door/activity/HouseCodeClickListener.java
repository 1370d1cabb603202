/*
 * Click handler for the house-code entry: it asks HouseKit to choose a house and passes the result
 * to a HouseCodeHouseCallback that wraps this listener.
 */
package com.eltenor.owner.module.door.activity;

import android.view.View;

import com.eltenor.owner.platform.user.HouseKit;

class HouseCodeClickListener implements View.OnClickListener {
    final OpenDoorMainActivity activity;

    HouseCodeClickListener(final OpenDoorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 房间钥匙
        HouseKit.getInstance().chooseHouse(new HouseCodeHouseCallback(this));
    }
}
