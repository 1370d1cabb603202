/*
 * Lets AspectJ around advice continue a DtdShoppingActivity.ServiceRuleClickListener click into
 * handleClick_aroundBody0.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShoppingActivityClickClosure1 extends AroundClosure {
    public ShoppingActivityClickClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0, 1 and 2 of the state hold listener, View and JoinPoint; run's args do not
        // matter.
        DtdShoppingActivity.ServiceRuleClickListener.handleClick_aroundBody0((DtdShoppingActivity.ServiceRuleClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
