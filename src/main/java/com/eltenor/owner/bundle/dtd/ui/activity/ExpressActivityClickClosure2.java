/*
 * Holds a TodayClickListener click so AspectJ around advice can later run
 * performClick_aroundBody2.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpressActivityClickClosure2 extends AroundClosure {
    public ExpressActivityClickClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The values come from the constructor's array; run's own args play no part in the call.
        DtdExpressActivity.TodayClickListener.performClick_aroundBody2((DtdExpressActivity.TodayClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
