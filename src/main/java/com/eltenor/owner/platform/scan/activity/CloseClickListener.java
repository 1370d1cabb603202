/*
 * Handles taps on the scan screen's close button. Each tap goes through the AspectJ click aspect
 * instead of acting directly. onClick builds a join point describing the click, packs it with the
 * listener and view into a CloseClickClosure, and passes that to OnClickAspect.aroundClick. The
 * closure then calls closeActivity, which finishes the owning ScanActivity. The static join point
 * part is created once in the static initializer, so it exists before any click arrives.
 */
package com.eltenor.owner.platform.scan.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭扫描界面
 */
class CloseClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final ScanActivity activity;

    static {
        initJoinPoint();
    }

    CloseClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory;
        // Describes the execution of an onClick(View) method returning void. The Factory builds
        // this from string-encoded modifiers, declaring type, parameter types, parameter names and
        // return type.
        joinPointStaticPart = (factory = new Factory("ScanActivity.java", CloseClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.scan.activity.ScanActivity$2", "android.view.View",
                "v", "", "void"), 61);
    }

    /**
     * Reached only through CloseClickClosure.run. Finishing the activity closes the scan screen.
     */
    static final void closeActivity(CloseClickListener listener, View view, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        // The click is passed through the click aspect, which then runs closeActivity
        try {
            JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundClick(new CloseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the closure threw, unchanged and without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given Throwable as-is. Because the compiler infers T as an unchecked type at the
     * call site, checked exceptions pass through without being declared. The RuntimeException
     * return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
