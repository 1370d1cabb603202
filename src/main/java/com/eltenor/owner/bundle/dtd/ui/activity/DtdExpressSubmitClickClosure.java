/*
 * Bridges AspectJ around advice to DtdExpressActivity.SubmitClickListener: state holds listener,
 * clicked view and join point, and run hands them to its static performClick, ignoring run's
 * argument and returning null.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DtdExpressSubmitClickClosure extends AroundClosure{
    public DtdExpressSubmitClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
		DtdExpressActivity.SubmitClickListener.performClick((DtdExpressActivity.SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
