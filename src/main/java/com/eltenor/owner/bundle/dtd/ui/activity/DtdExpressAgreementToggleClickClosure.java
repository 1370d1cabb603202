/*
 * Bridges AspectJ around advice to DtdExpressActivity.AgreementToggleClickListener: state holds
 * the listener, clicked view and join point, and run passes them to its static performClick,
 * ignoring run's own argument and returning null.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DtdExpressAgreementToggleClickClosure extends AroundClosure{
    public DtdExpressAgreementToggleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
		DtdExpressActivity.AgreementToggleClickListener.performClick((DtdExpressActivity.AgreementToggleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
