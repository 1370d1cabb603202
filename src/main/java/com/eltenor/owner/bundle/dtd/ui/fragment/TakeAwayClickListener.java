package com.eltenor.owner.bundle.dtd.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Header click for TakeAway; onClick routes through OnClickAspect, which calls handleClick via
 * TakeAwayClickClosure only if it allows the click.
 */
class TakeAwayClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final DtdHomeFragment fragment;
    TakeAwayClickListener(final DtdHomeFragment fragment) {
        this.fragment = fragment;
    }

    static {
        initJoinPointInfo();
    }

    private static void initJoinPointInfo() {
        Factory factory = new Factory(
                "DtdHomeFragment.java",
                TakeAwayClickListener.class);

        // The signature names the anonymous class DtdHomeFragment$4, so join point reports point
        // there, not at this class.
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.eltenor.owner.bundle.dtd.ui.fragment.DtdHomeFragment$4",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 148);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // Slot order must match the casts in TakeAwayClickClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;
            aspect.throttleClick(new TakeAwayClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(TakeAwayClickListener listener, View v, JoinPoint joinPoint) {
        // Does nothing until the service map has loaded.
        if(listener.fragment.serviceMap == null) return;

        DtdServiceType type = DtdServiceType.TakeAway;
        // Copying throws NullPointerException if the map has no TakeAway entry.
        ArrayList<DtdService> serviceList = new ArrayList<>(listener.fragment.serviceMap.get(type));
        ARouter.getInstance().build("/Dtd/ActivityTakeAway")
                .withString("title", type.getDescs())
                .withParcelableArrayList("serviceList", serviceList)
                .withParcelable("config", listener.fragment.dtdConfig)
                .navigation();
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
