/*
 * AspectJ around closure that replays a RegisterClickListener click once the advice proceeds.
 */
package com.eltenor.owner.platform.user.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivityGClickClosure extends AroundClosure { 

    public LoginActivityGClickClosure(Object[] args) {
        super(args);
    }

    /**
     * The state array holds the listener, the clicked View and the JoinPoint, in that order; null
     * is returned because the click body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginActivity.RegisterClickListener.openRegister_aroundBody1((LoginActivity.RegisterClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
