/*
 * Handles the retry button shown when the 10-second open timeout expires. Clicks go through
 * ClickThrottleAspect.aroundClick as a join point, so they may be skipped. executeClick holds the
 * action, which repeats the open for the coordinator's current selectedGuard, much like the
 * error-state retry.
 */
package com.eltenor.owner.platform.door.coordinator;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimeoutRetryClickListener implements View.OnClickListener {
    final BleOpenDoorCoordinator coordinator;

    TimeoutRetryClickListener(BleOpenDoorCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Set once in the static initializer, and every click builds its join point from it.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initPointcut() {
        Factory factory = new Factory("BleOpenDoorCoordinator.java",
                TimeoutRetryClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.coordinator.BleOpenDoorCoordinator$OpenDoorTimeOut$1", "android.view.View", "v", "", "void"), 431);
    }

    static {
        initPointcut();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(TimeoutRetryClickListener.joinPoint,
                    this, this, v);
            ClickThrottleAspect aspectOf = ClickThrottleAspect.aspectOf();
            Object[] os = new Object[]{this, v, joinPoint};
            aspectOf.aroundClick(new TimeoutRetryClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables raised by the aspect or the action are rethrown unchanged, even checked
            // ones.
            throw rethrow(thrown);
        }
    }

    final static void executeClick(TimeoutRetryClickListener retryClickListener, View v, JoinPoint joinPoint) {
        BleOpenDoorCoordinator coordinator = retryClickListener.coordinator;
        // The empty mac and user id are ignored by onOpenDoorRequested, which works only from the
        // guard.
        coordinator.onOpenDoorRequested(coordinator.selectedGuard, "", "");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
