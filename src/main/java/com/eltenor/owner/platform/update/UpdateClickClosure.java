/*
 * Carries the update listener, the clicked view and the join point into the click aspect; when the
 * aspect proceeds, it runs UpdateClickListener.perform with them.
 */
package com.eltenor.owner.platform.update;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateClickClosure extends AroundClosure {

    public UpdateClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateClickListener.perform((UpdateClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
