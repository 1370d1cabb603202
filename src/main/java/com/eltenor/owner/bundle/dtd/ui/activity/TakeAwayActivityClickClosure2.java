/*
 * Resumes DtdTakeAwayActivity.ServiceRuleClickListener.openServiceRules_aroundBody2 on behalf of
 * AspectJ around advice.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeAwayActivityClickClosure2 extends AroundClosure {
    public TakeAwayActivityClickClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments come from the state in the order listener, View, JoinPoint; the result
        // reported is null.
        DtdTakeAwayActivity.ServiceRuleClickListener.openServiceRules_aroundBody2((DtdTakeAwayActivity.ServiceRuleClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
