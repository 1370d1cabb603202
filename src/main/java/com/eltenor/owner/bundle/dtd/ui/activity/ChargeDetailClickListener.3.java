/*
 * Shows the price breakdown dialog. It passes the latest priceResult and chargeRule, plus table
 * rows built from the current rule and quantity.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdChargeDetailItem;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog;

import java.util.ArrayList;
import java.util.List;

class ChargeDetailClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    ChargeDetailClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing opens when there is no charge rule or the service is free.
        if (activity.chargeRule == null || activity.chargeRule == DtdServiceChargeRule.Free) {
            return;
        }
        List<DtdChargeDetailItem> detailItemList = new ArrayList<>();
        // For volume or specification pricing with a rule chosen, the table gets a header row
        // (first argument true) and one data row. The data row holds specification, unit, current
        // count and formatted unit price; for any other rule the list stays empty.
        if ((activity.chargeRule == DtdServiceChargeRule.VolumePay ||
                activity.chargeRule == DtdServiceChargeRule.SpecificationPay) &&
                activity.serviceRule != null) {
            detailItemList.add(new DtdChargeDetailItem(true, "规格", "单位", "数量", "单价"));
            detailItemList.add(new DtdChargeDetailItem(
                    activity.serviceRule.getSpecification(),
                    activity.serviceRule.getUnit(),
                    String.valueOf(activity.count),
                    AppUtils.formatMoney(activity.serviceRule.getUnitPrice().doubleValue(), true)));
        }
        new DtdEditChargeDetailDialog(activity.getAppCompat(),
                activity.priceResult, activity.chargeRule, detailItemList)
                .p8(activity.getActivity());
    }
}
