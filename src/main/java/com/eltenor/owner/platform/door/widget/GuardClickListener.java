/*
 * Close-icon click handler for GuardChoicePanel whose clicks go through the AspectJ
 * ClickThrottleAspect. onClick builds a join point from the static part prepared at class load,
 * wraps this listener, the view and that join point in a GuardClickClosure and passes it to
 * aroundClick. The panel's Runnable itself is run by the static inline access method, which skips
 * it when null.
 */
package com.eltenor.owner.platform.door.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

class GuardClickListener implements View.OnClickListener {

    final Runnable runnable;
    final GuardChoicePanel panel;

    GuardClickListener(GuardChoicePanel panel, Runnable runnable) {
        this.panel = panel;
        this.runnable = runnable;
    }

    private static JoinPoint.StaticPart ajc$clinit = null;
    static {
        // The static part has to exist before any click, because onClick passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GuardChoicePanel.java", GuardClickListener.class);
        ajc$clinit = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.widget.GuardChoicePanel$1", "android.view.View", "v", "", "void"), 38);

    }

    static final void ajc$inlineAccessMethod$com_eltenor_owner_platform_door_widget_GuardChoicePanel$1$com_eltenor_owner_platform_door_widget_GuardChoicePanel(GuardClickListener from, View view, JoinPoint joinPoint) {
        if (null != from.runnable) {
            from.runnable.run();
        }
    }

    // 点击事件先交给切面处理，再执行关闭回调
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$clinit, this, this, view);
            ClickThrottleAspect aspect = ClickThrottleAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new GuardClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundClick(linkClosureAndJoinPoint);
        } catch (Throwable thrown) {
            // rethrow casts through a type parameter, so checked Throwables from the aspect leave
            // onClick unchanged, without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
