/*
 * AspectJ around closure that replays a ClearCaptchaClickListener click once the advice proceeds.
 */
package com.eltenor.owner.platform.user.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivityCClickClosure extends AroundClosure { 

    public LoginActivityCClickClosure(Object[] args) {
        super(args);
    }

    /**
     * The state array holds the listener, the clicked View and the JoinPoint, in that order; null
     * is returned because the click body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginActivity.ClearCaptchaClickListener.clearCaptchaInput_aroundBody1((LoginActivity.ClearCaptchaClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
