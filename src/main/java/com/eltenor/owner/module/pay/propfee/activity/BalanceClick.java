/*
 * Routes to the property-fee balance screen for the selected room, passing the activity's punitId
 * and the selected bill's room id as an int burId extra; nothing happens until a bill is selected.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class BalanceClick implements View.OnClickListener {
        final PropFeeMainActivity activity;

        BalanceClick(PropFeeMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.selectedBill == null) return;
            ARouter.getInstance()
                    .build("/App/ActivityPropertyFeeBalance")
                    .withLong("punitId", activity.punitId)
                    .withInt("burId", (int) activity.selectedBill.getRoomId())
                    .navigation();
        }
    }
