/*
 * Opens the coupon picker seeded with the current selection; its result replaces the selection in
 * onActivityResult.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class CouponClickListener implements View.OnClickListener {
    final DtdHelpActivity activity;

    CouponClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        openCouponPicker(view);
    }

    final void openCouponPicker(View view) {
        // Request code 102 must equal REQUEST_CODE_COUPON in the activity, or the new price is
        // never requested.
        ARouter.getInstance()
                .build("/Dtd/ActivityChooseCoupon")
                .withParcelableArrayList("selectedCoupons", activity.selectedCoupons)
                .navigation(activity.getActivity(), 102);
    }
}
