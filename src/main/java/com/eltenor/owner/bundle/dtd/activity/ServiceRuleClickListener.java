/*
 * Opens the service rule screen for the activity's current service, passing that service's rule
 * list as a parcelable ArrayList under "ruleList" with request code 103, the same value as
 * REQUEST_SERVICE_RULE.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.utils.ParcelableUtils;

class ServiceRuleClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    ServiceRuleClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceRuleClickListener.openServiceRule(this, v);
    }

    static final void openServiceRule(ServiceRuleClickListener listener, View v) {
        // service.getRuleList() is converted to an ArrayList because the router extra requires
        // one.
        ARouter.getInstance().build("/Dtd/ActivityServiceRule").withParcelableArrayList("ruleList", ParcelableUtils.toArrayList(listener.activity.service.getRuleList())).navigation(listener.activity.getActivity(), 103);
    }
}
