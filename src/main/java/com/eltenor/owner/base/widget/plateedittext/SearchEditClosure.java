/*
 * Carries a click's listener, view and join point, so that the click aspect can later run
 * SearchEditListener.handleClick through run.
 */
package com.eltenor.owner.base.widget.plateedittext;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchEditClosure extends AroundClosure {
    public SearchEditClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the array given to the constructor, and run ignores its own args.
        Object[] state = this.state;
        PlateEditText.SearchEditListener.handleClick((PlateEditText.SearchEditListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
