package com.eltenor.owner.platform.door.coordinator;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that lets the aspect invoke ScanClickListener's body with the captured state.
 */
public class ScanClickClosure extends AroundClosure {
    public ScanClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanClickListener.executeClick((ScanClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
