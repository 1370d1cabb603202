/*
 * Around-closure that holds the state of an intercepted item click. When run, it unpacks the
 * listener, the clicked view and the join point from state and passes them to the listener's
 * around-advice body.
 */
package com.eltenor.owner.base.architecture.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterClickClosure extends AroundClosure {

    public AdapterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: index 0 is the listener, 1 the view, 2 the join point. The args
        // passed to run are ignored and null is returned.
        ItemClickListener._preClick_aroundBody1$advice((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
