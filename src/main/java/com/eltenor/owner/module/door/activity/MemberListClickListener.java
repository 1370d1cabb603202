/*
 * Click handler for the member-list entry: it asks HouseKit to choose a house and passes the
 * result to a MemberListHouseCallback wrapping this listener.
 */
package com.eltenor.owner.module.door.activity;

import android.view.View;

import com.eltenor.owner.platform.user.HouseKit;

class MemberListClickListener implements View.OnClickListener {
    final OpenDoorMainActivity activity;

    MemberListClickListener(final OpenDoorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 成员列表
        HouseKit.getInstance().chooseHouse(new MemberListHouseCallback(this));
    }
}
