/*
 * Wraps a woven click as an AspectJ around-closure. run ignores its argument array and passes the
 * stored state (listener, view, join point, in that order) to the listener's static handleClick,
 * then returns null.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that forwards the woven click to the listener's handler.
public class DtdEditSiteAddressAroundClosure extends AroundClosure {

    public DtdEditSiteAddressAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is the one given to the constructor, so callers must build it in exactly
        // this order and with these types, or the casts below fail.
        Object[] state = this.state;
        DtdEditSiteAddressAdapter.AddCodeClickListener
                .handleClick((DtdEditSiteAddressAdapter.AddCodeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
