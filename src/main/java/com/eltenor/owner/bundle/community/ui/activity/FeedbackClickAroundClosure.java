/*
 * AspectJ around closure: run takes the listener, view and JoinPoint stored in its state array and
 * hands them to FeedbackSubmitListener.submitFeedback.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackClickAroundClosure extends AroundClosure {
    public FeedbackClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the state array holding exactly this order.
        FeedbackSubmitListener.submitFeedback((FeedbackSubmitListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
