/*
 * Handles the retry button in the BLE error state. Each click becomes a join point that
 * ClickThrottleAspect.aroundClick may run or skip. executeClick holds the action, which asks the
 * coordinator to open the door again for its last selected guard.
 */
package com.eltenor.owner.platform.door.coordinator;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetryClickListener implements View.OnClickListener {
    final BleOpenDoorCoordinator coordinator;

    RetryClickListener(BleOpenDoorCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * A static descriptor set by the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initPointcut() {
        Factory factory = new Factory("BleOpenDoorCoordinator.java", RetryClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.platform.door.coordinator.BleOpenDoorCoordinator$6", "android.view.View", "v", "", "void"), 330);
    }

    static {
        initPointcut();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(RetryClickListener.joinPoint, this, this, v);
            ClickThrottleAspect aspectOf = ClickThrottleAspect.aspectOf();
            Object[] os = new Object[]{this, v, joinPoint};
            aspectOf.aroundClick(new RetryClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets checked throwables escape onClick without being wrapped.
            throw rethrow(thrown);
        }
    }

    final static void executeClick(RetryClickListener retryClickListener, View v, JoinPoint joinPoint) {
        BleOpenDoorCoordinator coordinator = retryClickListener.coordinator;
        // Reads selectedGuard at click time, so a guard picked after the error is used instead of
        // the failed one.
        coordinator.onOpenDoorRequested(coordinator.selectedGuard, "", "");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
