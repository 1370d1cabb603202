/*
 * Around-closure of a woven click: state holds the listener, the clicked view and the join point;
 * run passes them to the listener's click body (onClickAdvice) when the aspect lets the click
 * proceed.
 */
package com.eltenor.owner.base.architecture.web;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WxClickClosure extends AroundClosure {

    public WxClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WxClickListener.onClickAdvice((WxClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
