/*
 * Opens the pickup site picker with a fixed title and the sites the presenter reported, using
 * request code 102 (REQUEST_SITE). The picked site returns as "site".
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

class SiteStoreClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    SiteStoreClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/Dtd/ActivitySiteStore")
                .withString("title", "选择取货地址")
                .withParcelableArrayList("siteList", HouseListUtils.toArrayList(activity.sites))
                .navigation(activity.getActivity(), 102);
    }
}
