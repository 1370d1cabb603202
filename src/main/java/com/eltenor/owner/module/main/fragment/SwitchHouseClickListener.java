/*
 * Handles taps on the current punit area of the toolbar. With no user it does nothing; a user with
 * a house goes to the house-switch screen, and one without goes to the house-add screen, both
 * through ARouter with the held fragment's activity. This matches the title set by
 * invalidatePunitInfo, which prompts house verification when the user has none.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;

/**
 * 切换楼盘
 */
class SwitchHouseClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    SwitchHouseClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // 有楼盘则打开切换楼盘页面，否则打开添加房屋页面
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (user.isHasHouse()) {
            ARouter.getInstance().build("/App/ActivityMainSwitchHouse").navigation(homeFragment.getActivity());
        } else {
            ARouter.getInstance().build("/App/ActivityHouseAdd").navigation(homeFragment.getActivity());
        }

    }
}
