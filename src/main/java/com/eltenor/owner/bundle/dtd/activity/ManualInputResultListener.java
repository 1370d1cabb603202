package com.eltenor.owner.bundle.dtd.activity;

import android.app.Activity;
import android.content.Intent;

import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;

/**
 * Takes the text confirmed in the manual-address dialog and wraps it in a text-only
 * DtdReceiveAddress. It returns that address to the caller of DtdHouseAddressActivity under
 * "receiveAddress" with RESULT_OK, then finishes the activity.
 */
class ManualInputResultListener implements OnBottomEditResultListener {
    final HouseAddressManualInputListener listener;

    ManualInputResultListener(HouseAddressManualInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(String value) {
        DtdReceiveAddress receiveAddress = new DtdReceiveAddress(value);
        Intent intent = new Intent();
        intent.putExtra("receiveAddress", receiveAddress);
        listener.activity.setResult(Activity.RESULT_OK, intent);
        listener.activity.finish();
    }
}
