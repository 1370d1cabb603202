/*
 * Opens an in-app web page to recharge the selected house in advance, building the URL query from
 * the current user's punit key and the house's burId.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.view.View;

import com.eltenor.owner.App;
import com.eltenor.owner.platform.web.ex.WebViewEx;

class RechargeClickListener implements View.OnClickListener {
    final MeterFeeMainActivity activity;

    RechargeClickListener(final MeterFeeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no house there is no burId for the query, so a toast is shown and no page opens.
        if (null == activity.selectedHouse) {
            activity.showToast("请选择房间");
            return;
        }

        WebViewEx.navigation("水电预缴充值", new StringBuffer()
                .append("https://wx.app.example/meter/recharge")
                .append("?k=")
                .append(App.getInstance().getCurrentUser().getPunitKey())
                .append("&burId=")
                .append(activity.selectedHouse.getBurId())
                .toString());
    }
}
