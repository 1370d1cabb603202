/*
 * Closure given to the click aspect for the captcha image; run ignores args and calls
 * handleRefreshClick with the listener, view and join point from state.
 */
package com.eltenor.owner.platform.vcode.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshClickClosure extends AroundClosure {
    public RefreshClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        RefreshClickListener.handleRefreshClick((RefreshClickListener)state[0],(View)state[1],(JoinPoint) state[2]);
        return null;
    }
}
