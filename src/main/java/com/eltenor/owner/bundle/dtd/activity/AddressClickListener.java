/*
 * Opens the house-address picker with the houses loaded for the help form; the chosen address
 * returns through the activity's onActivityResult.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.utils.ListUtils;

class AddressClickListener implements View.OnClickListener {
    final DtdHelpActivity activity;

    AddressClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        openAddressPicker(v);
    }

    final void openAddressPicker(View v) {
        // Request code 101 must equal REQUEST_CODE_ADDRESS in the activity, or the result is
        // ignored.
        ARouter.getInstance()
                .build("/Dtd/ActivityHouseAddress")
                .withParcelableArrayList("houseList", ListUtils.toArrayList(activity.houseList))
                .navigation(activity.getActivity(), 101);
    }
}
