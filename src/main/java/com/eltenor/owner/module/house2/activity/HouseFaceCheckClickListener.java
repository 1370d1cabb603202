/*
 * Click listener that opens the face-check list screen through ARouter, using the held
 * HouseMainActivity's getActivity() result as the navigation context.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class HouseFaceCheckClickListener implements View.OnClickListener {

    final HouseMainActivity activity;

    HouseFaceCheckClickListener(HouseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityFaceCheckList").navigation(activity.getActivity());
    }
}
