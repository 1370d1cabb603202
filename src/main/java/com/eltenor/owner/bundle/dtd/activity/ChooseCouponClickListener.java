/*
 * Opens the coupon picker with the activity's current selectedCoupons under "selectedCoupons" and
 * request code 104. The activity's onActivityResult reads the same key back and asks for a new
 * price.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ChooseCouponClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    ChooseCouponClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChooseCouponClickListener.openChooseCoupon(this, v);
    }

    static final void openChooseCoupon(ChooseCouponClickListener listener, View v) {
        // The list object itself is handed to the router, so whatever is in selectedCoupons at
        // click time is what the picker receives.
        ARouter.getInstance().build("/Dtd/ActivityChooseCoupon").withParcelableArrayList("selectedCoupons", listener.activity.selectedCoupons).navigation(listener.activity.getActivity(), 104);
    }
}
