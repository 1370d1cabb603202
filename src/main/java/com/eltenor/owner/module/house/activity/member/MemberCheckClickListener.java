/*
 * Opens the member review list for the activity's current house when tapped; only punitId and
 * burId are passed, with burId sent as a string.
 */
package com.eltenor.owner.module.house.activity.member;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MemberCheckClickListener implements View.OnClickListener {
    final HouseMemberActivity activity;

    MemberCheckClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/App/ActivityMemberCheckList")
                .withLong("punitId", activity.house.getPunitId())
                .withString("burId", String.valueOf(activity.house.getBurId()))
                .navigation(activity.getContext());
    }
}
