/*
 * Wraps the click arguments so the aspect's advice can proceed into
 * CloseClickListener.finishActivity.
 */
package com.eltenor.owner.platform.call.rh.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinPointClosure extends AroundClosure {
    public JoinPointClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the array given to the constructor; indexes 0 to 2 must hold the listener,
        // the view and the join point, or the casts below fail.
        Object[] state = this.state;
        // 重写父类中的run方法逻辑
        CloseClickListener.finishActivity((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
