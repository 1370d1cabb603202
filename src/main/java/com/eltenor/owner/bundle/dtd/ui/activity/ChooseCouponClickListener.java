/*
 * Opens the coupon picker with the current selection, using request code 104 (REQUEST_COUPON). The
 * activity reads the picker's result back and recalculates the price.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ChooseCouponClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    ChooseCouponClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance()
                .build("/Dtd/ActivityChooseCoupon")
                .withParcelableArrayList("selectedCoupons", activity.selectedCoupons)
                .navigation(activity.getActivity(), 104);
    }
}
