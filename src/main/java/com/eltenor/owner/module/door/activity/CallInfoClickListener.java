/*
 * Click handler for the call-info entry: it asks HouseKit to let the user pick a house and hands
 * the outcome to a CallInfoHouseCallback built around this listener.
 */
package com.eltenor.owner.module.door.activity;

import android.view.View;

import com.eltenor.owner.platform.user.HouseKit;

class CallInfoClickListener implements View.OnClickListener {
    final OpenDoorMainActivity activity;

    CallInfoClickListener(final OpenDoorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 来电配置
        HouseKit.getInstance().chooseHouse(new CallInfoHouseCallback(this));
    }
}
