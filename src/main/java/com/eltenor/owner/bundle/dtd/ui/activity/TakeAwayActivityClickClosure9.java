/*
 * Resumes DtdTakeAwayActivity.TodayClickListener.selectToday_aroundBody18 when AspectJ around
 * advice proceeds.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeAwayActivityClickClosure9 extends AroundClosure {
    public TakeAwayActivityClickClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments come only from the constructor's array, cast in the order listener, View,
        // JoinPoint.
        DtdTakeAwayActivity.TodayClickListener.selectToday_aroundBody18((DtdTakeAwayActivity.TodayClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
