/*
 * Opens the advance-payment page for the selected room through MiniProgramLauncher. The URL
 * carries the current user's punit key and ruid plus the selected bill's room id, and a click
 * before any bill is selected does nothing.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.MiniProgramLauncher;

class AdvPayClick implements View.OnClickListener {
        final PropFeeMainActivity activity;

        AdvPayClick(PropFeeMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            // selectedBill stays null until the presenter delivers a non-empty bill list, so there
            // is no room id to send yet.
            if (activity.selectedBill == null) return;
            User user = UserManager.getInstance().getUser();

            StringBuffer sb = new StringBuffer("https://wx.community-pay.example/pfee/adv_pay");
            sb.append("?k=").append(user.getPunitKey()).append("&ruid=").append(user.getRuid())
                    .append("&burId=").append(activity.selectedBill.getRoomId());
            String url = sb.toString();
            MiniProgramLauncher.launchPayPage(activity.getAppCompat(), url);
        }
    }
