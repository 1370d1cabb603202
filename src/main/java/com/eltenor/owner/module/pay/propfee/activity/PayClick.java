/*
 * Launches the payment page at the selected bill's own pay URL, but only while the bill still
 * needs paying; with a settled bill or no bill selected the click does nothing.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import com.eltenor.owner.utils.MiniProgramLauncher;

class PayClick implements View.OnClickListener {
        final PropFeeMainActivity activity;

        PayClick(PropFeeMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            if (activity.selectedBill == null) {
                return;
            }
            if (activity.selectedBill.isNeedPay()) {
                MiniProgramLauncher.launchPayPage(activity.getContext(),
                        activity.selectedBill.getPayUrl());
            }
        }
    }
