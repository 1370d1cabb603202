/*
 * Opens the house address picker with the activity's houseList under "houseList" and request code
 * 101. The activity reads "receiveAddress" from the result.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.utils.ParcelableUtils;

class HouseAddressClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    HouseAddressClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HouseAddressClickListener.openHouseAddress(this, v);
    }

    static final void openHouseAddress(HouseAddressClickListener listener, View v) {
        // houseList stays null until showHouses has run, and is converted by ParcelableUtils
        // before it is passed.
        ARouter.getInstance().build("/Dtd/ActivityHouseAddress").withParcelableArrayList("houseList", ParcelableUtils.toArrayList(listener.activity.houseList)).navigation(listener.activity.getActivity(), 101);
    }
}
