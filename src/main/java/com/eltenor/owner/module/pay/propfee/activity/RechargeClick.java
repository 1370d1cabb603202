/*
 * Opens the advance-recharge page for the selected room through MiniProgramLauncher, with a URL
 * carrying the current user's punit key and ruid and the selected bill's room id. It matches
 * AdvPayClick apart from the page path, and does nothing before a bill is selected.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.MiniProgramLauncher;

class RechargeClick implements View.OnClickListener {
        final PropFeeMainActivity activity;

        RechargeClick(PropFeeMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            if (activity.selectedBill == null) return;
            User user = UserManager.getInstance().getUser();

            StringBuffer sb = new StringBuffer("https://wx.community-pay.example/pfee/adv_recharge");
            sb.append("?k=").append(user.getPunitKey()).append("&ruid=").append(user.getRuid())
            .append("&burId=").append(activity.selectedBill.getRoomId());
            String url = sb.toString();
            MiniProgramLauncher.launchPayPage(activity.getAppCompat(), url);
        }
    }
