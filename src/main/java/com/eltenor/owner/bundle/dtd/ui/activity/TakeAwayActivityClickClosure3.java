/*
 * Bridges AspectJ around advice to
 * DtdTakeAwayActivity.CouponClickListener.openCouponPicker_aroundBody6.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeAwayActivityClickClosure3 extends AroundClosure {
    public TakeAwayActivityClickClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots 0, 1 and 2 must be listener, View and JoinPoint; run's args are ignored.
        DtdTakeAwayActivity.CouponClickListener.openCouponPicker_aroundBody6((DtdTakeAwayActivity.CouponClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
