/*
 * Bridges AspectJ around advice to DtdExpressActivity.Method1ClickListener: state holds listener,
 * clicked view and join point, and run hands them to its static performClick, ignoring run's
 * argument and returning null.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DtdExpressMethod1ClickClosure extends AroundClosure{
    public DtdExpressMethod1ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
		DtdExpressActivity.Method1ClickListener.performClick((DtdExpressActivity.Method1ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
