package com.eltenor.owner.common.aspect;

import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Debounces the clicks of the open-door dialog (close, cancel, reset, the Bluetooth and
 * authorisation hints, the door list's close). The woven listeners hand their closure's join point
 * to onDebounceClick; a second click on the same view within DEBOUNCE_MS is dropped.
 */
public class OpenDoorDialogAspect {

    /**
     * Tag key under which each view keeps the time of its last accepted click.
     */
    private static final int CLICK_TAG_KEY = -8;

    private static final long DEBOUNCE_MS = 500;

    private static OpenDoorDialogAspect instance;

    private static Throwable initError;

    static {
        try {
            instance = new OpenDoorDialogAspect();
        } catch (Throwable e) {
            initError = e;
        }
    }

    public static OpenDoorDialogAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.eltenor.owner.common.aspect.OpenDoorDialogAspect", initError);
        }
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    public void onDebounceClick(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        View view = args != null && args.length > 0 && args[0] instanceof View ? (View) args[0] : null;
        if (view == null) {
            joinPoint.proceed();
            return;
        }
        Object last = view.getTag(CLICK_TAG_KEY);
        long now = System.currentTimeMillis();
        if (last instanceof Long && now - (Long) last < DEBOUNCE_MS) {
            return;
        }
        view.setTag(CLICK_TAG_KEY, now);
        joinPoint.proceed();
    }
}
