/*
 * Returns text typed into DtdHouseAddressActivity's manual-address dialog to that activity's
 * caller. It wraps the text in a DtdReceiveAddress, puts it under the "receiveAddress" key with
 * RESULT_OK, the same key and code a picked house uses, and then finishes the activity.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import com.eltenor.owner.bundle.dtd.ui.activity.DtdHouseAddressActivity.ManualAddressClickListener;
import android.app.Activity;
import android.content.Intent;

import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;

class ManualAddressResultListener implements OnBottomEditResultListener {

    final ManualAddressClickListener clickListener;

    ManualAddressResultListener(final ManualAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(final String result) {
        DtdReceiveAddress receiveAddress = new DtdReceiveAddress(result);
        Intent data = new Intent();
        data.putExtra("receiveAddress", receiveAddress);
        // The caller handles this like a picked list item.
        this.clickListener.activity.setResult(Activity.RESULT_OK, data);
        this.clickListener.activity.finish();
    }
}
