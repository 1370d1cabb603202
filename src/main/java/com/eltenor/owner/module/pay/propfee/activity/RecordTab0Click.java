/*
 * Routes to the fee record screen on tab 0 for the selected room, passing punitId, the room id as
 * an int burId and the room's house info text. PropFeeMainActivity binds it to the bill history
 * menu; with no bill selected there is no navigation.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class RecordTab0Click implements View.OnClickListener {
        final PropFeeMainActivity activity;

        RecordTab0Click(PropFeeMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            if (activity.selectedBill == null) return;
            ARouter.getInstance()
                    .build("/App/ActivityPropertyFeeRecord")
                    .withInt("tab", 0)
                    .withLong("punitId", activity.punitId)
                    .withInt("burId", (int) activity.selectedBill.getRoomId())
                    .withString("houseInfo", activity.selectedBill.getHinfo())
                    .navigation();
        }
    }
