/*
 * Routes to the property service team list page through ARouter when the team row is tapped, with
 * the owning activity as context.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

class TeamClickListener implements View.OnClickListener {
    final DescriptionActivity owner;

    TeamClickListener(final DescriptionActivity owner) {
        this.owner = owner;
    }

    @Override
    @NeedHouseAuth
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyServiceTeamList").navigation(owner.getActivity());
    }
}
