/*
 * Confirms the coupon choice: it turns the adapter's selected ids into coupon objects from the
 * loaded list, puts them in the result intent under "selectedCoupons" with RESULT_OK, and finishes
 * the activity.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class ConfirmClickListener implements View.OnClickListener {
    final DtdChooseCouponActivity activity;

    ConfirmClickListener(DtdChooseCouponActivity couponActivity) {
        activity = couponActivity;
    }

    @Override
    public void onClick(View view) {
        // Does nothing while no coupons are loaded, so the screen is not closed with a result
        // built from a null or empty list.
        if (CollectionUtils.isEmpty(activity.coupons)) {
            return;
        }
        Set<Long> couponIds = activity.couponAdapter.getSelectedIds();
        ArrayList<DtdCoupon> selectedCoupons = new ArrayList<>();
        // Id-to-coupon lookup over the loaded list; with duplicate ids the later coupon wins.
        Map<Long, DtdCoupon> couponMap = new HashMap<>();
        for (DtdCoupon coupon : activity.coupons) {
            couponMap.put(coupon.getId(), coupon);
        }
        // Only return selected ids that belong to the loaded coupons
        if (CollectionUtils.isNotEmpty(couponIds)) {
            // With loaded ids 1, 2, 3 and selected ids 2 and 5, only coupon 2 is returned; an
            // empty selection still returns RESULT_OK with an empty list.
            for (Long couponId : couponIds) {
                if (couponMap.containsKey(couponId)) {
                    selectedCoupons.add(couponMap.get(couponId));
                }
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("selectedCoupons", selectedCoupons);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
