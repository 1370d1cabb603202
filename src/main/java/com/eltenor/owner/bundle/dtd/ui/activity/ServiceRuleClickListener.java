/*
 * Opens the service rule page with the current service's rule list, using request code 103
 * (REQUEST_SERVICE_RULE). It assumes the activity's service is not null.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

class ServiceRuleClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    ServiceRuleClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/Dtd/ActivityServiceRule")
                .withParcelableArrayList("ruleList", HouseListUtils.toArrayList(activity.service.getRuleList()))
                .navigation(activity.getActivity(), 103);
    }
}
