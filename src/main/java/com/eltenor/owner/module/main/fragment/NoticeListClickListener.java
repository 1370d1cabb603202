/*
 * Click handler for the notice card that opens the notice list route through ARouter, using the
 * held HomeFragment's activity as context; its onClick carries the NeedHouseAuth annotation.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

/**
 * 公告列表
 */
class NoticeListClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    NoticeListClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @Override
    @NeedHouseAuth
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityNoticeList").navigation(homeFragment.getActivity());
    }

}
