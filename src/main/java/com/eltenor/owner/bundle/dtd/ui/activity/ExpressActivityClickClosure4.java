/*
 * Bridges AspectJ around advice to DtdExpressActivity.ServiceRuleClickListener's
 * performClick_aroundBody6.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpressActivityClickClosure4 extends AroundClosure {
    public ExpressActivityClickClosure4(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is read instead of run's args, and the call's outcome is dropped in
        // favour of null.
        DtdExpressActivity.ServiceRuleClickListener.performClick_aroundBody6((DtdExpressActivity.ServiceRuleClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
