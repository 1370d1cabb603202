package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Commit handler for the coupon page. The click passes through OnClickAspect.throttleClick, which
 * runs onClickInternal through the closure.
 */
class ChooseClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DtdChooseCouponActivity activity;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DtdChooseCouponActivity.java", ChooseClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdChooseCouponActivity$4", "android.view.View", "view", "", "void"), 120);
    }

    ChooseClickListener(DtdChooseCouponActivity dtdChooseCouponActivity) {
        this.activity = dtdChooseCouponActivity;
    }

    /**
     * Returns the selected coupons as RESULT_OK (-1) under "selectedCoupons". Ids not in the
     * current list are skipped, and if nothing is selected an empty list is still returned.
     */
    static final void onClickInternal(ChooseClickListener chooseClickListener, View view, JoinPoint joinPoint) {
        // No list has loaded yet or it is empty, so the page stays open and sets no result.
        if (CollectionUtils.isEmpty(chooseClickListener.activity.coupons)) {
            return;
        }
        Set<Long> selectedIds = chooseClickListener.activity.couponAdapter.getSelectedIds();
        ArrayList<DtdCoupon> arrayList = new ArrayList<>();
        // An id-to-coupon map, so each selected id is looked up without scanning the list again.
        HashMap hashMap = new HashMap();
        for (DtdCoupon dtdCoupon : chooseClickListener.activity.coupons) {
            hashMap.put(dtdCoupon.getId(), dtdCoupon);
        }
        if (CollectionUtils.isNotEmpty(selectedIds)) {
            for (Long l : selectedIds) {
                if (hashMap.containsKey(l)) {
                    arrayList.add((DtdCoupon) hashMap.get(l));
                }
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selectedCoupons", arrayList);
        chooseClickListener.activity.setResult(-1, intent);
        chooseClickListener.activity.finish();
    }

    static {
        ajc$preClinit();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            OnClickAspect aspectOf = OnClickAspect.aspectOf();
            // The throttle decides whether this tap runs onClickInternal.
            aspectOf.throttleClick(new ChooseCouponActivityClickClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the around advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
