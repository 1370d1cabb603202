/*
 * Fills the error layout when the load service shows it, putting the stored message into its text
 * view and binding a close listener that finishes the stored activity.
 */
package com.eltenor.owner.platform.call.rh.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.platform.call.rh.R;
import com.meltevel.community.common.loading.core.Transport;

class ErrorViewTransport implements Transport {

    final CallFromWebRTCActivity activity;
    final String message;

    ErrorViewTransport(final CallFromWebRTCActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void order(Context context, View view) {
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        // A new listener is created on each order call; it reaches the activity through this
        // transport's field.
        view.findViewById(R.id.tv_close).setOnClickListener(new CloseClickListener(this));
    }
}
