/*
 * Click handler for the customer service icon; it opens the main-description route through ARouter
 * with the held HomeFragment's activity and, unlike most sibling listeners, has no NeedHouseAuth
 * annotation.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 主页描述
 */
class MainDescriptionClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    MainDescriptionClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityMainDescription").navigation(homeFragment.getActivity());
    }
}
