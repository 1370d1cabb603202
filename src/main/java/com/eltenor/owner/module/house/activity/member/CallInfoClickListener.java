/*
 * Opens a new HouseCallInfoDialog on each tap for the activity's house; the chosen code returns
 * through CallInfoResultListener, which stores it on that house.
 */
package com.eltenor.owner.module.house.activity.member;

import android.view.View;

import com.eltenor.owner.module.house.widget.HouseCallInfoDialog;

class CallInfoClickListener implements View.OnClickListener {
    final HouseMemberActivity activity;

    CallInfoClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new HouseCallInfoDialog(activity.getAppCompat(), activity.house, new CallInfoResultListener(this)).show(activity.getActivity());
    }
}
