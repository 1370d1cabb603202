/*
 * Opens the weight/size rule picker with the rules of the current service.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

class ServiceRuleClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    ServiceRuleClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 103 equals REQUEST_RULE. The chosen rule also resets the quantity to 1 and requests a
        // new price.
        ARouter.getInstance().build("/Dtd/ActivityServiceRule")
                .withParcelableArrayList("ruleList", HouseListUtils.toArrayList(activity.service.getRuleList()))
                .navigation(activity.getActivity(), 103);
    }
}
