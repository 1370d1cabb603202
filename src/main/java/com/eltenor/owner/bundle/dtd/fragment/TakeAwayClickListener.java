/*
 * Opens the take-away screen when its entry view is tapped, taking the take-away service list, its
 * title and the config from the fragment's state at that moment.
 */
package com.eltenor.owner.bundle.dtd.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;

import java.util.ArrayList;

class TakeAwayClickListener implements View.OnClickListener {
    final DtdHomeFragment fragment;

    TakeAwayClickListener(DtdHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Taps made before the presenter's map arrives do nothing.
        if (fragment.serviceMap == null) {
            return;
        }

        DtdServiceType type = DtdServiceType.TakeAway;
        // Copies the TakeAway list into a new list; a missing TakeAway entry gives an empty list.
        ArrayList<DtdService> serviceList = fragment.serviceMap.get(type) == null ? new ArrayList<DtdService>() : new ArrayList<>(fragment.serviceMap.get(type));

        ARouter.getInstance().build("/Dtd/ActivityTakeAway")
                .withString("title", type.getDescs())
                .withParcelableArrayList("serviceList", serviceList)
                .withParcelable("config", fragment.dtdConfig)
                .navigation();
    }
}
