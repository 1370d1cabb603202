/*
 * Handles clicks on the manual-address control of DtdHouseAddressActivity by routing each click
 * through ClickThrottleAspect's around advice. The join point description for onClick is built
 * once per class in the static initializer. Each click builds a join point, packs the listener,
 * view and join point into a ManualAddressClickClosure, and hands it to aroundClick. onClickBody
 * holds the click's actual work: it opens a bottom text-input dialog whose result goes to
 * ManualInputResultListener.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.meltevel.community.common.dialog.BottomEditDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HouseAddressManualInputListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Read by onClickBody and by ManualInputResultListener to reach the activity.
     */
    final DtdHouseAddressActivity activity;

    static {
        initStaticPart();
    }

    HouseAddressManualInputListener(DtdHouseAddressActivity activity) {
        this.activity = activity;
    }

    // Join point description of onClick used by the click aspect
    private static void initStaticPart() {
        Factory factory = new Factory("DtdHouseAddressActivity.java", HouseAddressManualInputListener.class);
        // The signature is fixed text describing a public onClick(View) with a void return. It is
        // not derived from this class, so renaming the class does not change it.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdHouseAddressActivity$2",
                        "android.view.View", "v", "", "void"), 71);
    }

    static final void onClickBody(HouseAddressManualInputListener listener, View view, JoinPoint joinPoint) {
        // Opens the dialog on the activity's AppCompat context; confirmed text arrives in
        // ManualInputResultListener.onResult.
        BottomEditDialog.show(listener.activity.getAppCompat(), "手动填写地址", true, "请输入", new ManualInputResultListener(listener));
    }

    @Override
    public void onClick(View view) {
        try {
            // The click body runs through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickThrottleAspect aspect = ClickThrottleAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundClick(new ManualAddressClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice unchanged, including checked ones, without
            // wrapping it or declaring it on onClick.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable passes through. The RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
