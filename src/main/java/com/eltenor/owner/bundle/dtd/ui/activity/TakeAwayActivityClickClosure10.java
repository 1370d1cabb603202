/*
 * Continues a DtdTakeAwayActivity.TomorrowClickListener click into selectTomorrow_aroundBody20
 * when AspectJ around advice proceeds.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeAwayActivityClickClosure10 extends AroundClosure {
    public TakeAwayActivityClickClosure10(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the captured array is used, and each slot must match its cast or a
        // ClassCastException follows.
        DtdTakeAwayActivity.TomorrowClickListener.selectTomorrow_aroundBody20((DtdTakeAwayActivity.TomorrowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
