/*
 * Holds the close-click arguments for the click aspect. When the aspect proceeds, run unpacks them
 * from state by position (listener at 0, view at 1, join point at 2) and calls closeActivity. That
 * order must match the array built in CloseClickListener.onClick.
 */
package com.eltenor.owner.platform.scan.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickClosure extends AroundClosure {
    public CloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloseClickListener.closeActivity(((CloseClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
