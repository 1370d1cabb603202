/*
 * Bridges AspectJ around advice to DtdTakeAwayActivity.HouseAddressClickListener: state holds the
 * listener, clicked view and join point, and run hands them to its static openHouseAddress,
 * ignoring run's own argument and returning null.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DtdTakeAwayHouseAddressClickClosure extends AroundClosure{
    public DtdTakeAwayHouseAddressClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
		DtdTakeAwayActivity.HouseAddressClickListener.openHouseAddress((DtdTakeAwayActivity.HouseAddressClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
