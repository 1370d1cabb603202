/*
 * Click handler for the errand image entry that opens the main route of the Dtd group through
 * ARouter with the held fragment's activity; HomeFragment shows this image only when the errand
 * config is enabled.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

/**
 * 跑腿入口
 */
class PropertyMainClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    PropertyMainClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @NeedHouseAuth
    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/Dtd/ActivityMain").navigation(homeFragment.getActivity());
    }
}
