package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that lets the aspect invoke CloseDialogListener's body with the captured state.
 */
public class CloseDialogClosure extends AroundClosure {
    public CloseDialogClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CloseDialogListener.onClick_aroundBody0((CloseDialogListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
