/*
 * An AspectJ around closure whose run ignores its arguments, takes the listener, view and join
 * point from state slots 0 to 2, and passes them to CancelClickListener.handleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluateDialogClickClosure extends AroundClosure {
    public EvaluateDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelClickListener.handleClick((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
