/*
 * Lets AspectJ around advice continue express-click handling: the constructor's state array holds
 * the listener, the clicked View and the JoinPoint, which run passes to handleClick in that order.
 */
package com.eltenor.owner.bundle.dtd.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DtdHomeFragmentExpressClosure extends AroundClosure {
    public DtdHomeFragmentExpressClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        DtdHomeFragment.ExpressClickListener.handleClick(((DtdHomeFragment.ExpressClickListener) state[0]), ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
