/*
 * Handles taps on the cancel button through an AspectJ around advice. onClick builds a join point
 * from the static part created on class load, packs this listener, the view and the join point
 * into a NegativeClickClosure, and hands it to OnClickAspect.throttleClick. The builder's negative
 * listener is reached only if the aspect runs that closure, which then calls dispatchClick.
 */
package com.eltenor.owner.platform.door.ble;

import android.content.DialogInterface;
import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NegativeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final ChoiceGuardDialog.Builder builder;
    final ChoiceGuardDialog dialog;

    static {
        initStaticPart();
    }

    NegativeClickListener(final ChoiceGuardDialog.Builder builder, final ChoiceGuardDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ChoiceGuardDialogU.java", NegativeClickListener.class);
        // Describes an execution join point of a public void onClick(View v) method. It is made
        // once per class load and shared by every instance.
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.ble.ChoiceGuardDialogU$Builder$4",
                        "android.view.View", "v", "", "void"), 154);
    }

    /**
     * Ignores v and jp and reads the builder's listener at call time; it passes the dialog and
     * BUTTON_NEGATIVE.
     */
    static final void dispatchClick(NegativeClickListener listener, View v, JoinPoint jp) {
        listener.builder.negativeButtonListener.onClick(listener.dialog, DialogInterface.BUTTON_NEGATIVE);
    }

    @Override
    public void onClick(View v) {
        try {
            // the click is routed through the click aspect before it reaches the listener
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect.aspectOf().throttleClick(new NegativeClickClosure(new Object[]{this, v, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the listener throws, checked exceptions included,
            // unchanged and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable can be thrown
     * without being declared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
