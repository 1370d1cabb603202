/*
 * Opens the property contact screen through its router path when the view is clicked, using the
 * held fragment's activity as the navigation context.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @description: 物业联系方式
 */
class PropertyContactClickListener implements View.OnClickListener {
    final HaiwenHomeFragment fragment;

    PropertyContactClickListener(HaiwenHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyContact")
            .navigation(fragment.getActivity());
    }
}
