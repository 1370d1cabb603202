/*
 * Handles a tap on the error layout's close button by passing it to OnClickAspect's throttleClick
 * advice, which may run the wrapped body that finishes the owning activity. A static join-point
 * descriptor for onClick is built once in the static initializer and reused for every click.
 */
package com.eltenor.owner.platform.call.rh.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final ErrorViewTransport errorViewTransport;

    CloseClickListener(final ErrorViewTransport errorViewTransport) {
        this.errorViewTransport = errorViewTransport;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallFromWebRTCActivity.java", CloseClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.call.rh.activity.CallFromWebRTCActivity$7$1", "android.view.View", "v", "", "void"), 238);
    }

    static final void finishActivity(CloseClickListener closeClickListener, View view, JoinPoint joinPoint) {
        // Reached only through JoinPointClosure.run, when the aspect lets the click proceed.
        closeClickListener.errorViewTransport.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            OnClickAspect onClickAspect = OnClickAspect.aspectOf();
            Object[] objsCopy = new Object[]{this, v, joinPoint};
            // The array order (this, view, join point) must match the casts JoinPointClosure.run
            // applies to state[0], state[1] and state[2].
            onClickAspect.throttleClick(new JoinPointClosure(objsCopy).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
