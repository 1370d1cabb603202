/*
 * Handles clicks on the home tab of DtdMainActivity by running them through ClickThrottleAspect's
 * around advice. The join point description for onClick is built once in the static initializer.
 * Each click builds a join point, packs the listener, view and join point into a
 * HomeTabClickClosure, and passes it to aroundClick. onClickBody holds the tab switch itself.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.fragment.DtdHomeFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeTabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Gives onClickBody access to the activity's navController and config.
     */
    final DtdMainActivity activity;

    static {
        initStaticPart();
    }

    HomeTabClickListener(DtdMainActivity activity) {
        this.activity = activity;
    }

    // Join point description of onClick used by the click aspect
    private static void initStaticPart() {
        Factory factory = new Factory("DtdMainActivity.java", HomeTabClickListener.class);
        // The signature is fixed text describing a public onClick(View) with a void return,
        // independent of this class's own name.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdMainActivity$2",
                        "android.view.View", "v", "", "void"), 88);
    }

    static final void onClickBody(HomeTabClickListener listener, View view, JoinPoint joinPoint) {
        // Before the first enabled config there is no controller, so the click does nothing.
        if (listener.activity.navController != null) {
            int currentId = listener.activity.navController.getCurrentDestination().getId();
            int fragment_home = R.id.fragment_home;
            // A tap on the tab already shown never navigates again.
            if (currentId != fragment_home) {
                // Home receives a bundle built from the activity's current config, whereas the
                // record tab passes an empty Bundle.
                listener.activity.navController.navigate(fragment_home, DtdHomeFragment.getBundle(listener.activity.config));
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The click body runs through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickThrottleAspect aspect = ClickThrottleAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundClick(new HomeTabClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked exceptions included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as is. The return type only
     * lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
