/*
 * Continues a DtdRecordDetailActivity.ConfirmReceiptClickListener click into showReceiptDialog
 * when AspectJ around advice proceeds.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecordDetailActivityClickClosure2 extends AroundClosure {
    public RecordDetailActivityClickClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the listener, slot 1 the clicked View and slot 2 the JoinPoint.
        DtdRecordDetailActivity.ConfirmReceiptClickListener.showReceiptDialog((DtdRecordDetailActivity.ConfirmReceiptClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
