/*
 * Lets AspectJ around advice continue into DtdMainActivity.RecordTabClickListener.onClickBody.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityClickClosure2 extends AroundClosure {
    public MainActivityClickClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts read state indexes 0, 1 and 2 as listener, View and JoinPoint, and null is
        // returned.
        DtdMainActivity.RecordTabClickListener.onClickBody((DtdMainActivity.RecordTabClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
