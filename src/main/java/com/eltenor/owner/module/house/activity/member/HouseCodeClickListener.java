/*
 * Opens a new HouseCodeDialog on each tap for the activity's current house, with a
 * HouseCodeChangedListener to apply the chosen code.
 */
package com.eltenor.owner.module.house.activity.member;

import android.view.View;

import com.eltenor.owner.module.house.widget.HouseCodeDialog;

class HouseCodeClickListener implements View.OnClickListener {
    final HouseMemberActivity activity;

    HouseCodeClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new HouseCodeDialog(activity.getAppCompat(), activity.house, new HouseCodeChangedListener(this)).show(activity.getActivity());
    }
}
