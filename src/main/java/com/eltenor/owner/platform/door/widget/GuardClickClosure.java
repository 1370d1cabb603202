/*
 * AspectJ around closure for a GuardClickListener click: the state array holds the listener, the
 * clicked View and the JoinPoint, in that order. run casts the three back to those types, passes
 * them to the listener's inline access method, and always returns null.
 */
package com.eltenor.owner.platform.door.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that lets the aspect invoke GuardClickListener's body with the captured state.
 */
public class GuardClickClosure extends AroundClosure {
    public GuardClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GuardClickListener.ajc$inlineAccessMethod$com_eltenor_owner_platform_door_widget_GuardChoicePanel$1$com_eltenor_owner_platform_door_widget_GuardChoicePanel((GuardClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
