/*
 * An AspectJ around closure whose run ignores its arguments, takes the listener, view and join
 * point from state slots 0 to 2, and passes them to TimeConfirmClickListener.handleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimeDialogClickClosure extends AroundClosure {
    public TimeDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TimeConfirmClickListener.handleClick((TimeConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
