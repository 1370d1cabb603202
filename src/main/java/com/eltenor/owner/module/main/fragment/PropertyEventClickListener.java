/*
 * Click handler for the event entry that navigates through ARouter to the property event list
 * route, using the activity of the HomeFragment passed in at construction.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

/**
 * 小区事件
 */
class PropertyEventClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    PropertyEventClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @NeedHouseAuth
    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyEventList").navigation(homeFragment.getActivity());
    }
}
