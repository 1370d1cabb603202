/*
 * Opens the house address picker with the activity's house list; the choice comes back to
 * DtdTakeAwayActivity.onActivityResult.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

class HouseAddressClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    HouseAddressClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 101 equals REQUEST_ADDRESS, so the result is read there as the receiveAddress extra.
        ARouter.getInstance().build("/Dtd/ActivityHouseAddress")
                .withParcelableArrayList("houseList", HouseListUtils.toArrayList(activity.houses))
                .navigation(activity.getActivity(), 101);
    }
}
