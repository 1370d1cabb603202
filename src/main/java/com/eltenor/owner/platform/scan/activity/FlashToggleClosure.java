/*
 * Holds the flash-toggle arguments for the click aspect. run unpacks the listener, view and join
 * point from state positions 0, 1 and 2 and calls toggleFlash. That order must match the array
 * built in FlashToggleListener.onClick.
 */
package com.eltenor.owner.platform.scan.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlashToggleClosure extends AroundClosure {
    public FlashToggleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlashToggleListener.toggleFlash(((FlashToggleListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
