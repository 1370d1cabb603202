/*
 * AspectJ around-closure that, when run, calls OpenRetryListener.doOpenRetry with the listener,
 * view and join point saved in its state.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewAdviceClosureTwo extends AroundClosure {

    public ViewAdviceClosureTwo(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] proceed) {
        Object[] state = ViewAdviceClosureTwo.this.state;
        // The casts need the listener, View and JoinPoint at indexes 0 to 2 in that order, and the
        // proceed arguments are ignored.
        OpenRetryListener.doOpenRetry((OpenRetryListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
