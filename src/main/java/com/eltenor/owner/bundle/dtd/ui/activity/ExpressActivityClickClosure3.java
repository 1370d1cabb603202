/*
 * Continues a DtdExpressActivity.TomorrowRadioClickListener click into performClick_aroundBody4
 * when AspectJ advice proceeds.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpressActivityClickClosure3 extends AroundClosure {
    public ExpressActivityClickClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is fixed: listener, View, JoinPoint; a swapped entry fails its cast at run
        // time.
        DtdExpressActivity.TomorrowRadioClickListener.performClick_aroundBody4((DtdExpressActivity.TomorrowRadioClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
