package com.eltenor.owner.platform.door.coordinator;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that lets the aspect invoke TimeoutRetryClickListener's body with the captured state.
 */
public class TimeoutRetryClosure extends AroundClosure {
    public TimeoutRetryClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TimeoutRetryClickListener.executeClick((TimeoutRetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
