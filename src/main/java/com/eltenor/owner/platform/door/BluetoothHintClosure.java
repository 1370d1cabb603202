/*
 * Carries the listener, clicked view and join point captured in BluetoothHintListener.onClick, so
 * that run, when the aspect calls it, passes them on to BluetoothHintListener.onClick_aroundBody0.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BluetoothHintClosure extends AroundClosure {
    public BluetoothHintClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BluetoothHintListener.onClick_aroundBody0((BluetoothHintListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
