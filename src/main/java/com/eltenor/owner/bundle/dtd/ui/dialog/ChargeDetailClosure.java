/*
 * Closure that the around advice runs to perform the click. It unpacks the stored listener, view
 * and join point by position and calls DismissClickListener.handleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChargeDetailClosure extends AroundClosure {

    public ChargeDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DismissClickListener.handleClick((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
