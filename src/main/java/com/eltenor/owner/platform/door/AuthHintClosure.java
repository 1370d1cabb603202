/*
 * Carries the listener, clicked view and join point captured in AuthHintListener.onClick, so that
 * run, when the aspect calls it, passes them on to AuthHintListener.onClick_aroundBody0.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthHintClosure extends AroundClosure {
    public AuthHintClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthHintListener.onClick_aroundBody0((AuthHintListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
