package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.ui.fragment.DtdHomeFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Switches to the home tab, routing the click through OnClickAspect.
 */
class HomeTabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final DtdMainActivity activity;

    static {
        initAspectPoint();
    }

    HomeTabClickListener(final DtdMainActivity activity) {
        this.activity = activity;
    }

    private static void initAspectPoint() {
        final Factory factory = new Factory("DtdMainActivity.java", HomeTabClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdMainActivity$2", "android.view.View", "v", "", "void"), 83);
    }

    // 点击的实际逻辑，由切面闭包回调
    static final void onClickBody(HomeTabClickListener listener, View view, JoinPoint point) {
        // Before the first enabled config is loaded there is no nav controller, so the tap does
        // nothing.
        if (listener.activity.navController != null) {
            final int index = listener.activity.navController.getCurrentDestination().getId();
            // Tapping the tab already shown does not push the home page again.
            if (index != R.id.fragment_home) {
                // The home page always gets the config last stored on the activity, which may be
                // null.
                listener.activity.navController.navigate(R.id.fragment_home, DtdHomeFragment.getBundle(listener.activity.config));
            }
        }
    }

    @Override
    public void onClick(final View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, point};
            // 通过点击切面执行点击逻辑
            aspect.aroundOnClick(new MainActivityClickClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The generic cast makes the compiler accept rethrowing a checked Throwable from onClick,
     * which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
