/*
 * Routes to the property honor list page through ARouter when the honor "more" view is tapped. The
 * owning activity only supplies the navigation context.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

class HonorListClickListener implements View.OnClickListener {
    final DescriptionActivity owner;

    HonorListClickListener(final DescriptionActivity owner) {
        this.owner = owner;
    }

    @Override
    @NeedHouseAuth
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyHonorList").navigation(owner.getActivity());
    }
}
