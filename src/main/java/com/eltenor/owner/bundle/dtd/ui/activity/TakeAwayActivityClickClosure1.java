/*
 * Lets AspectJ around advice proceed into
 * DtdTakeAwayActivity.SiteClickListener.openSitePicker_aroundBody0.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeAwayActivityClickClosure1 extends AroundClosure {
    public TakeAwayActivityClickClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must be listener, View, JoinPoint at indexes 0 to 2; run's own args are not
        // consulted.
        DtdTakeAwayActivity.SiteClickListener.openSitePicker_aroundBody0((DtdTakeAwayActivity.SiteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
