/*
 * Handles the empty-list button by moving the fragment's NavController to the home destination.
 * onClick does not navigate directly: it builds a join point from the shared static part, packs
 * this listener, the view and that join point into a closure, and passes it to
 * ClickThrottleAspect's around advice. navigateHome is the body that the closure holds, with the
 * listener, view and join point as its arguments.
 */
package com.eltenor.owner.bundle.dtd.fragment;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.eltenor.owner.bundle.dtd.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CreateClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance, while onClick makes a new
     * join point from it on each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Kept so navigateHome can find the fragment's NavController.
     */
    final DtdRecordFragment fragment;

    static {
        initJoinPoints();
    }

    CreateClickListener(DtdRecordFragment fragment) {
        this.fragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DtdRecordFragment.java", CreateClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.fragment.DtdRecordFragment$7", "android.view.View", "v", "", "void"), 218);
    }

    static final void navigateHome(CreateClickListener _this, View v, JoinPoint joinPoint) {
        // findNavController throws IllegalStateException when the fragment is not hosted inside a
        // NavHostFragment.
        NavHostFragment.findNavController(_this.fragment).navigate(R.id.fragment_home);
    }

    // The click is routed through the aspect, which then runs navigateHome.
    @Override
    public void onClick(View v) {
        // The around advice can throw any Throwable, and rethrow lets checked ones leave onClick
        // unchanged, even though onClick declares none.
        try {
            JoinPoint joinJP = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickThrottleAspect aspectOf = ClickThrottleAspect.aspectOf();
            Object[] args = {this, v, joinJP};
            aspectOf.aroundJoinPoint(new AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
