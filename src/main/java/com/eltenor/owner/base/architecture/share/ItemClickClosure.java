/*
 * Closure that carries out a share item's click: run ignores its arguments and calls
 * ItemClickListener.handleClick with the listener, view and join point that onClick stored, in
 * that order.
 */
package com.eltenor.owner.base.architecture.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.handleClick((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
