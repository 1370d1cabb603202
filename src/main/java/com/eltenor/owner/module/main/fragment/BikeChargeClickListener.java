/*
 * Click handler that navigates through ARouter to the bike-charging screen route, passing the
 * activity of the HomeFragment it was built with as the navigation context.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

/**
 * 小区自行车充电
 */
class BikeChargeClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    BikeChargeClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @NeedHouseAuth
    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityBikeChargeMain").navigation(homeFragment.getActivity());
    }
}
