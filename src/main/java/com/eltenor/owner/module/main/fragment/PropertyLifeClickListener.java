/*
 * Click handler for the recommend entry that navigates through ARouter to the property life route,
 * using the activity of the HomeFragment passed in at construction.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

/**
 * 生活服务
 */
class PropertyLifeClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    PropertyLifeClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @NeedHouseAuth
    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyLife").navigation(homeFragment.getActivity());
    }
}
