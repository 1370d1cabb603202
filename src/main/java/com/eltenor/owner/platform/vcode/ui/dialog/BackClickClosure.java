/*
 * Closure given to the click aspect for the back button; run ignores args and calls
 * handleBackClick with the listener, view and join point kept in state.
 */
package com.eltenor.owner.platform.vcode.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        BackClickListener.handleBackClick((BackClickListener)state[0],(View)state[1],(JoinPoint) state[2]);
        return null;
    }
}
