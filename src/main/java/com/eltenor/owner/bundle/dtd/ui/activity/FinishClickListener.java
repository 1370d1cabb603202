package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Close button handler. The click goes through OnClickAspect.throttleClick before onClickInternal
 * finishes the page.
 */
class FinishClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DtdCommitResultActivity activity;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DtdCommitResultActivity.java", FinishClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdCommitResultActivity$3", "android.view.View", "v", "", "void"), 114);
    }

    FinishClickListener(DtdCommitResultActivity dtdCommitResultActivity) {
        this.activity = dtdCommitResultActivity;
    }

    /**
     * Only closes the page; no result is set.
     */
    static final void onClickInternal(FinishClickListener finishClickListener, View view, JoinPoint joinPoint) {
        finishClickListener.activity.finish();
    }

    static {
        ajc$preClinit();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            OnClickAspect aspectOf = OnClickAspect.aspectOf();
            // The click reaches onClickInternal only if the throttle lets it through.
            aspectOf.throttleClick(new CommitResultActivityClickClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the around advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
