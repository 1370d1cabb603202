/*
 * Opens the address picker with the houses the presenter reported, using request code 101
 * (REQUEST_ADDRESS). The picked address returns as "receiveAddress".
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

class HouseAddressClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    HouseAddressClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/Dtd/ActivityHouseAddress")
                .withParcelableArrayList("houseList", HouseListUtils.toArrayList(activity.houses))
                .navigation(activity.getActivity(), 101);
    }
}
