/*
 * Lets AspectJ around advice proceed into
 * DtdTakeAwayActivity.AgreeToggleClickListener.toggleAgreed_aroundBody14.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeAwayActivityClickClosure7 extends AroundClosure {
    public TakeAwayActivityClickClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three entries of the captured state are cast by position, so a misordered array
        // throws here.
        DtdTakeAwayActivity.AgreeToggleClickListener.toggleAgreed_aroundBody14((DtdTakeAwayActivity.AgreeToggleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
