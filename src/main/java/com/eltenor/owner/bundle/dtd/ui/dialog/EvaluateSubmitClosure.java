/*
 * Closure that the around advice runs for SubmitClickListener. It unpacks the stored listener,
 * view and join point by position and calls handleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluateSubmitClosure extends AroundClosure {

    public EvaluateSubmitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubmitClickListener.handleClick((SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
