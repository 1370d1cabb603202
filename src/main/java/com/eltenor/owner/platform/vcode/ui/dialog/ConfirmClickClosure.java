/*
 * Closure given to the click aspect for the commit button; run ignores args and calls
 * handleConfirmClick with the listener, view and join point held in state.
 */
package com.eltenor.owner.platform.vcode.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickClosure extends AroundClosure {
    public ConfirmClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        ConfirmClickListener.handleConfirmClick((ConfirmClickListener)state[0],(View)state[1],(JoinPoint) state[2]);
        return null;
    }
}
