/*
 * Carries the listener, clicked view and join point captured in DoorListCloseListener.onClick, so
 * that run, when the aspect calls it, passes them to DoorListCloseListener.onClick_aroundBody0.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoorListCloseClosure extends AroundClosure {
    public DoorListCloseClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DoorListCloseListener.onClick_aroundBody0((DoorListCloseListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
