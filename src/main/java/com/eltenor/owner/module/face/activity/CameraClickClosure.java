/*
 * Closure that, when run, ignores the args it is given and passes the listener, view and join
 * point stored in its state array to CameraClickListener.requestCameraPermission, returning null.
 */
package com.eltenor.owner.module.face.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraClickClosure extends AroundClosure {
    public CameraClickClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CameraClickListener.requestCameraPermission((CameraClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
