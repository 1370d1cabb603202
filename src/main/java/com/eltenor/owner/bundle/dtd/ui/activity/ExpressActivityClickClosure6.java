/*
 * Resumes DtdExpressActivity.HouseAddressClickListener's click through performClick_aroundBody10
 * on behalf of AspectJ around advice.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpressActivityClickClosure6 extends AroundClosure {
    public ExpressActivityClickClosure6(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The captured state, not the args parameter, supplies listener, View and JoinPoint, in
        // that order.
        DtdExpressActivity.HouseAddressClickListener.performClick_aroundBody10((DtdExpressActivity.HouseAddressClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
