/*
 * Transport handed to the load service for the paused-service state: showServiceDetail fills the
 * given view with the time, note and a call button for one WorkOrderServiceData. The fragment is
 * kept only so CallClickListener can start the call activity from it.
 */
package com.eltenor.owner.module.property.fragment.workOrder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.WorkOrderServiceData;
import com.meltevel.community.common.loading.core.Transport;

class ServiceDetailCallback implements Transport {

    final WorkOrderEditFragment fragment;
    final WorkOrderServiceData serviceData;

    ServiceDetailCallback(final WorkOrderEditFragment fragment, final WorkOrderServiceData serviceData) {
        this.fragment = fragment;
        this.serviceData = serviceData;
    }


    @Override
    public void showServiceDetail(Context context, View view) {
        TextView timeText = view.findViewById(R.id.tv_time);
        TextView noteText = view.findViewById(R.id.tv_note);
        TextView callText = view.findViewById(R.id.tv_call);

        timeText.setText(serviceData.getTimeStr());
        noteText.setText(serviceData.getNote());
        // Hidden with GONE when there is no phone; the click listener below is still attached.
        callText.setVisibility(StringUtils2.isEmpty(serviceData.getPhone()) ? View.GONE : View.VISIBLE);
        callText.setOnClickListener(new CallClickListener(this));
    }
}
