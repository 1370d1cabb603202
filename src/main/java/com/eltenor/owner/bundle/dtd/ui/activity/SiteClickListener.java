/*
 * Opens the pickup site picker with the site list the presenter delivered.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

class SiteClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    SiteClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 102 equals REQUEST_SITE, so onActivityResult reads the chosen site from the site extra
        // and refreshes its view.
        ARouter.getInstance().build("/Dtd/ActivitySiteStore")
                .withString("title", "选择取货地址")
                .withParcelableArrayList("siteList", HouseListUtils.toArrayList(activity.sites))
                .navigation(activity.getActivity(), 102);
    }
}
