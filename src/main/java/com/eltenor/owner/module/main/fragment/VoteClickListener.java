/*
 * Click handler for the question card that opens the vote list route through ARouter, using the
 * held HomeFragment's activity as the navigation context.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

/**
 * 小区投票
 */
class VoteClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    VoteClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @NeedHouseAuth
    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityVoteList").navigation(homeFragment.getActivity());
    }
}
