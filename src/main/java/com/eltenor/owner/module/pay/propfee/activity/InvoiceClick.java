/*
 * Opens the selected bill's invoice URL in the app's web view. The click is ignored when no bill
 * is selected or the bill has no invoice URL, the same conditions under which
 * updateInvoiceVisibility hides this menu.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.StringUtils2;

class InvoiceClick implements View.OnClickListener {
        final PropFeeMainActivity activity;

        InvoiceClick(PropFeeMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.selectedBill != null && !StringUtils2.isEmpty(activity.selectedBill.getInvoiceUrl())) {
                WebViewEx.navigation(activity.selectedBill.getInvoiceUrl());
            }
        }
    }
