/*
 * Lets AspectJ around advice finish a DtdExpressActivity.CouponClickListener click through
 * performClick_aroundBody8.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpressActivityClickClosure5 extends AroundClosure {
    public ExpressActivityClickClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three casts expect listener, View and JoinPoint at indexes 0 to 2 of the stored
        // state.
        DtdExpressActivity.CouponClickListener.performClick_aroundBody8((DtdExpressActivity.CouponClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
