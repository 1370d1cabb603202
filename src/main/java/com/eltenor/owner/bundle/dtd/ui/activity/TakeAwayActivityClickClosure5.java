/*
 * Continues a DtdTakeAwayActivity.DecreaseCountClickListener click into decreaseCount_aroundBody10
 * when AspectJ around advice proceeds.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeAwayActivityClickClosure5 extends AroundClosure {
    public TakeAwayActivityClickClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the stored state supplies the listener, View and JoinPoint, read from indexes 0 to
        // 2.
        DtdTakeAwayActivity.DecreaseCountClickListener.decreaseCount_aroundBody10((DtdTakeAwayActivity.DecreaseCountClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
