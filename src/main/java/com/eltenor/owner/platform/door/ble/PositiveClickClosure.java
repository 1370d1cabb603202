/*
 * Holds the positive-button listener, the clicked view and the join point in state slots 0 to 2.
 * run ignores its args, calls PositiveClickListener.dispatchClick, and returns null.
 */
package com.eltenor.owner.platform.door.ble;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositiveClickClosure extends AroundClosure {
    public PositiveClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PositiveClickListener.dispatchClick((PositiveClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
