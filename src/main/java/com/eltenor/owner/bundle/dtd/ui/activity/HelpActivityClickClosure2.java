/*
 * Runs DtdHelpActivity.AgreeToggleClickListener.handleClick when AspectJ around advice proceeds.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelpActivityClickClosure2 extends AroundClosure {
    public HelpActivityClickClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the saved state matters here; its slots 0, 1 and 2 must be listener, View and
        // JoinPoint.
        DtdHelpActivity.AgreeToggleClickListener.handleClick((DtdHelpActivity.AgreeToggleClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
