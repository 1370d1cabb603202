/*
 * Holds a clicked accept listener, its view and its join point in the state array; run passes
 * those three to AcceptClickListener.handleClick and returns null.
 */
package com.eltenor.owner.platform.call.ry.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptClickClosure extends AroundClosure {

    public AcceptClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptClickListener.handleClick((AcceptClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
