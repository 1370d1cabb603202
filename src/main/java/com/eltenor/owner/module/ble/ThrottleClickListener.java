package com.eltenor.owner.module.ble;

import android.view.View;

/**
 * Sends the MAC of the device at a fixed position to the adapter's handler as message what=1.
 */
class ThrottleClickListener implements View.OnClickListener {
    final BrakeListAdapter adapter;
    final int position;

    ThrottleClickListener(final BrakeListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Click throttling is woven in by the click aspect; the handler receives the device MAC.
    @Override
    public void onClick(View v) {
        adapter.handler.obtainMessage(1, adapter.devices.get(position).getDeviceAdress()).sendToTarget();
    }
}
