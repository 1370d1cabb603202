/*
 * Opens the door-open record list for the activity's current house, passing punitId, the house
 * type and burId, all read at click time.
 */
package com.eltenor.owner.module.house.activity.member;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class OpenDoorRecordClickListener implements View.OnClickListener {
    final HouseMemberActivity activity;

    OpenDoorRecordClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // burId goes through an int cast, so this screen receives it as an int extra rather than
        // as a string.
        ARouter.getInstance().build("/App/ActivityHouseOpenDoorRecordList")
                .withLong("punitId", activity.house.getPunitId())
                .withInt("type", activity.house.getType())
                .withInt("burId", (int) activity.house.getBurId())
                .navigation(activity.getActivity());
    }
}
