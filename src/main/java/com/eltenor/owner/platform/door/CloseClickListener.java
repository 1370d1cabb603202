/*
 * Handles the close button of the bottom loading layout from OpenDoorDialog.showLoading. onClick
 * closes nothing itself: it wraps the listener, view and a join point into a ClickJoinPointClosure
 * and passes the resulting proceeding join point to ClickThrottleAspect. The close steps sit in
 * handleClick. The static join point part is built once at class load and reused for every click.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.utils.DoorLoadingHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 开门弹窗关闭按钮点击监听器
 */
class CloseClickListener implements View.OnClickListener {

    /**
     * Written once by the static initializer; onClick needs it set before the first click.
     */
    private static JoinPoint.StaticPart joinPointPart = null;
    final OpenDoorDialog dialog;

    static {
        initJoinPoints();
    }

    /**
     * 构造函数
     *
     * @param dialog OpenDoorDialog 实例
     */
    CloseClickListener(OpenDoorDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 初始化 AspectJ 连接点
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OpenDoorDialog.java", CloseClickListener.class);
        joinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.eltenor.owner.platform.door.OpenDoorDialog$3",
                        "android.view.View", "v", "", "void"),
                222);
    }

    /**
     * 处理点击事件的核心方法
     *
     * @param listener    CloseClickListener 实例
     * @param view        被点击的视图
     * @param joinPoint   连接点
     */
    static final void handleClick(CloseClickListener listener, View view, JoinPoint joinPoint) {
        // Drops the panel, loading state and Bluetooth session and closes the window, but keeps
        // the dialog reference and the singleton, so OpenDoorDialog can reuse the same DoorDialog.
        listener.dialog.contentPanel = null;
        DoorLoadingHelper.getInstance().clear();
        DoorBluetooth.getInstance().resetScan();
        listener.dialog.stopCountdown();
        listener.dialog.dismissIfShowing();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointPart, this, this, view);
            ClickThrottleAspect aspect = ClickThrottleAspect.getInstance();
            Object[] args = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint pjp = new ClickJoinPointClosure(args)
                    .linkClosureAndJoinPoint(69648);
            // Whether and when the close steps run is decided by the aspect's process method.
            aspect.process(pjp);
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked ones included, leaves onClick unchanged
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it never fails; the RuntimeException return
        // type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
