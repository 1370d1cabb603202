/*
 * Opens the coupon picker with the coupons chosen so far.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class CouponClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    CouponClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without a rule it only toasts the same prompt validateInput uses for a missing rule.
        if (activity.serviceRule == null) {
            activity.showToast("请选择重量/大小");
            return;
        }
        // 104 equals REQUEST_COUPON, so the picked list replaces selectedCoupons and reprices.
        ARouter.getInstance().build("/Dtd/ActivityChooseCoupon")
                .withParcelableArrayList("selectedCoupons", activity.selectedCoupons)
                .navigation(activity.getActivity(), 104);
    }
}
