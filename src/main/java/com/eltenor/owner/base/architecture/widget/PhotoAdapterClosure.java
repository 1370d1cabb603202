/*
 * Runs the add-cell click body when OnClickAspect's around advice proceeds. It unpacks handler,
 * view and join point from the closure state in the order AddButtonClickHandler.onClick stored
 * them, and ignores the args passed to run.
 */
package com.eltenor.owner.base.architecture.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapterClosure extends AroundClosure {
    public PhotoAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddButtonClickHandler.onClickBody((AddButtonClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
