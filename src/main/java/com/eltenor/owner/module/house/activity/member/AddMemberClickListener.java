/*
 * Opens the add-member screen for the activity's current house, reading punitId, buId and burId
 * from house at click time.
 */
package com.eltenor.owner.module.house.activity.member;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class AddMemberClickListener implements View.OnClickListener {
    final HouseMemberActivity activity;

    AddMemberClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // punitId goes as a long, while buId and burId are turned into strings with
        // String.valueOf.
        ARouter.getInstance().build("/App/ActivityHouseAddMember")
                .withLong("punitId", activity.house.getPunitId())
                .withString("buId",String.valueOf(activity.house.getBuId()))
                .withString("burId", String.valueOf(activity.house.getBurId()))
                .navigation(activity.getContext());
    }
}
