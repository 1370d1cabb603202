/*
 * Routes to the property service contact list page through ARouter when the contact row is tapped.
 * The owning activity only supplies the context.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

class ServiceContactClickListener implements View.OnClickListener {
    final DescriptionActivity owner;

    ServiceContactClickListener(final DescriptionActivity owner) {
        this.owner = owner;
    }

    @Override
    @NeedHouseAuth
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyServiceContactList").navigation(owner.getActivity());
    }
}
