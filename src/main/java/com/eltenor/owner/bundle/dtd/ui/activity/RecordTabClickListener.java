package com.eltenor.owner.bundle.dtd.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.bundle.dtd.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Switches to the record tab, routing the click through OnClickAspect.
 */
class RecordTabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final DtdMainActivity activity;

    static {
        initAspectPoint();
    }

    RecordTabClickListener(final DtdMainActivity activity) {
        this.activity = activity;
    }

    private static void initAspectPoint() {
        final Factory factory = new Factory("DtdMainActivity.java", RecordTabClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdMainActivity$3", "android.view.View", "v", "", "void"), 92);
    }

    // 点击的实际逻辑，由切面闭包回调
    static final void onClickBody(RecordTabClickListener listener, View view, JoinPoint point) {
        // Does nothing until an enabled config has created the nav controller.
        if (listener.activity.navController != null) {
            final int index = listener.activity.navController.getCurrentDestination().getId();
            // Tapping the tab already shown does not push the record page again.
            if (index != R.id.fragment_record) {
                // The record page needs no config, so it gets an empty bundle.
                listener.activity.navController.navigate(R.id.fragment_record, new Bundle());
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
            aspect.aroundOnClick(new MainActivityClickClosure2(args).linkClosureAndJoinPoint(69648));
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
