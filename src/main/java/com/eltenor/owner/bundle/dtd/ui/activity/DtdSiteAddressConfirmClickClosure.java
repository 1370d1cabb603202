/*
 * Bridges AspectJ around advice to DtdSiteAddressActivity.ConfirmClickListener: state holds
 * listener, clicked view and join point, and run hands them to its static saveAddressesAndFinish,
 * ignoring run's argument and returning null.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DtdSiteAddressConfirmClickClosure extends AroundClosure{
    public DtdSiteAddressConfirmClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
		DtdSiteAddressActivity.ConfirmClickListener.saveAddressesAndFinish((DtdSiteAddressActivity.ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
