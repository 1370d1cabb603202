/*
 * Closure that resumes DtdRecordDetailActivity.NotReceivedClickListener's showConfirmDialog for
 * AspectJ around advice.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecordDetailActivityClickClosure1 extends AroundClosure {
    public RecordDetailActivityClickClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come only from the stored state, and a misordered array fails here with
        // ClassCastException.
        DtdRecordDetailActivity.NotReceivedClickListener.showConfirmDialog((DtdRecordDetailActivity.NotReceivedClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
