/*
 * Opens the pickup site picker with a title and the activity's siteList under "siteList", using
 * request code 102. The activity reads "site" from the result.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.utils.ParcelableUtils;

class SiteClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    SiteClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SiteClickListener.openSiteStore(this, v);
    }

    static final void openSiteStore(SiteClickListener listener, View v) {
        // siteList is set only by showServiceSites and is converted by ParcelableUtils before it
        // is passed.
        ARouter.getInstance().build("/Dtd/ActivitySiteStore").withString("title", "选择取货地址").withParcelableArrayList("siteList", ParcelableUtils.toArrayList(listener.activity.siteList)).navigation(listener.activity.getActivity(), 102);
    }
}
