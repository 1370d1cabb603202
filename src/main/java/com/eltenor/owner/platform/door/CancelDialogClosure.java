/*
 * Carries the listener, clicked view and join point captured in CancelDialogListener.onClick, so
 * that run, when the aspect calls it, passes them to CancelDialogListener.onClick_aroundBody0.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelDialogClosure extends AroundClosure {
    public CancelDialogClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelDialogListener.onClick_aroundBody0((CancelDialogListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
