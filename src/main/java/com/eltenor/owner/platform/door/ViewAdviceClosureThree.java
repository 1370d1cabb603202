/*
 * AspectJ around-closure that, when run, calls TimeoutRetryListener.doTimeoutRetry with the
 * listener, view and join point saved in its state.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewAdviceClosureThree extends AroundClosure {

    public ViewAdviceClosureThree(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] proceed) {
        Object[] state = ViewAdviceClosureThree.this.state;
        // The casts need the listener, View and JoinPoint at indexes 0 to 2 in that order, and the
        // proceed arguments are ignored.
        TimeoutRetryListener.doTimeoutRetry((TimeoutRetryListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
