/*
 * Closure that, when run, ignores the args it is given and passes the listener, view and join
 * point stored in its state array to GalleryClickListener.requestStoragePermission, returning
 * null.
 */
package com.eltenor.owner.module.face.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GalleryClickClosure extends AroundClosure {
    public GalleryClickClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GalleryClickListener.requestStoragePermission((GalleryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
