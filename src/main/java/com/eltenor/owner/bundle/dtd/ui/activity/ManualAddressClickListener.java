package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.dialog.DialogFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the manual address input dialog; the click is routed through OnClickAspect instead of
 * running the body directly.
 */
class ManualAddressClickListener implements View.OnClickListener {
    /**
     * Built once in the static block and shared by every click, so a click only creates the
     * per-call JoinPoint.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final DtdHouseAddressActivity activity;

    static {
        initAspectPoint();
    }

    ManualAddressClickListener(final DtdHouseAddressActivity activity) {
        this.activity = activity;
    }

    private static void initAspectPoint() {
        final Factory factory = new Factory("DtdHouseAddressActivity.java", ManualAddressClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdHouseAddressActivity$2", "android.view.View", "v", "", "void"), 72);
    }

    // 点击的实际逻辑，由切面闭包回调
    static final void onClickBody(ManualAddressClickListener listener, View view, JoinPoint point) {
        // The input result is handled by ManualAddressResultListener, which sets the result and
        // closes the page.
        DialogFactory.showInputDialog(listener.activity.getAppCompat(), "手动填写地址", true, "请输入", new ManualAddressResultListener(listener));
    }

    @Override
    public void onClick(final View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, point};
            // 通过点击切面执行点击逻辑
            aspect.aroundOnClick(new HouseAddressActivityClickClosure1(args).linkClosureAndJoinPoint(69648));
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
