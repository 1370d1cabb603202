/*
 * Serves as the closure handed to OnClickAspect. When the aspect proceeds, run ignores its
 * argument and calls ClickListener.onClickAction with the listener, view and join point stored in
 * state at construction.
 */
package com.eltenor.owner.bundle.community.ui.banner.viewholder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HonorClickAroundClosure extends AroundClosure {
    public HonorClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickListener.onClickAction((ClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
