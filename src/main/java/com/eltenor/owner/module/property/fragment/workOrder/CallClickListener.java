/*
 * Debounced click handler for the call button in the paused-service view: at click time it reads
 * the phone number from the owning ServiceDetailCallback's data and, if non-empty, starts a call
 * intent through that callback's fragment.
 */
package com.eltenor.owner.module.property.fragment.workOrder;

import android.view.View;

import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;

class CallClickListener extends ClickUtils.OnDebouncingClickListener {

    final ServiceDetailCallback callback;

    CallClickListener(final ServiceDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDebouncingClick(View v) {
        // The phone is checked again here because the listener is attached even when the button is
        // hidden.
        if (!StringUtils.isEmpty(callback.serviceData.getPhone())) {
            callback.fragment.startActivity(IntentUtils.makeCallIntent(callback.serviceData.getPhone()));
        }
    }
}
