package com.eltenor.owner.aspectjx.aspect;

import android.util.Log;
import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 描述：防止按钮重复点击的切面。同一个 View 两次点击之间不足 200 毫秒时，丢弃后一次点击；
 * 点击方法带 {@link OnClickExcept} 注解时不做处理。
 * <p>
 * The woven listeners call the around advice under several names (aroundClick, around, process,
 * aroundJoinPoint); they all run {@link #throttle(ProceedingJoinPoint)}.
 */
@Aspect
public class ClickThrottleAspect {
    /**
     * Tag key under which each view stores the time of its last accepted click (the same key the
     * inlined advice in the woven listeners uses).
     */
    public static final int CLICK_TAG_KEY = -7;

    private static final String TAG = "ClickThrottleAspect";

    /**
     * 两次点击按钮之间的点击间隔不能少于200毫秒
     */
    public static final long THROTTLE_INTERVAL_MS = 200;

    private static final String pointcutExpression = "execution(* android.view.View" + ".OnClickListener.onClick(..))";

    private static ClickThrottleAspect instance = null;

    private static Throwable initError;

    static {
        try {
            instance = new ClickThrottleAspect();
        } catch (Throwable e) {
            initError = e;
        }
    }

    public static ClickThrottleAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect", initError);
        }
        return instance;
    }

    public static ClickThrottleAspect instance() {
        return aspectOf();
    }

    public static ClickThrottleAspect getInstance() {
        return aspectOf();
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Marks a step of the inlined advice; logs only when the log tag is enabled for debug.
     */
    public static void traceClick() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "click");
        }
    }

    public static void logThrottle() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "throttle the click event");
        }
    }

    @Pointcut(pointcutExpression)
    public void pointcutOnClick() {
    }

    @Around("pointcutOnClick()")
    public Object aroundClick(ProceedingJoinPoint joinPoint) throws Throwable {
        return throttle(joinPoint);
    }

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return throttle(joinPoint);
    }

    public Object process(ProceedingJoinPoint joinPoint) throws Throwable {
        return throttle(joinPoint);
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        return throttle(joinPoint);
    }

    /**
     * Runs the click unless the same view was clicked less than 200 ms ago. The stored time is
     * updated only for accepted clicks.
     */
    protected Object throttle(ProceedingJoinPoint joinPoint) throws Throwable {
        if (isExcepted(joinPoint)) {
            return joinPoint.proceed();
        }
        View view = findClickedView(joinPoint.getArgs());
        // With no View as the first argument there is nothing to key the time on.
        if (view == null) {
            return joinPoint.proceed();
        }
        Object last = view.getTag(CLICK_TAG_KEY);
        if (last instanceof Long && !isClickAllowed((Long) last)) {
            // 点击间隔过短，不执行本次点击
            logThrottle();
            return null;
        }
        view.setTag(CLICK_TAG_KEY, System.currentTimeMillis());
        return joinPoint.proceed();
    }

    /**
     * True when the clicked method carries OnClickExcept. The signature's method is looked up on
     * the declaring type the weaver wrote down; when that type is gone (listeners moved out of
     * their activity), the method of the same name and parameters on the listener itself is used.
     */
    public boolean isExcepted(JoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) signature;
        Method method = null;
        try {
            method = methodSignature.getMethod();
        } catch (Throwable ignored) {
        }
        if (method == null && joinPoint.getTarget() != null) {
            try {
                Class<?>[] types = methodSignature.getParameterTypes();
                method = joinPoint.getTarget().getClass().getMethod(methodSignature.getName(), types);
            } catch (Throwable ignored) {
                try {
                    method = joinPoint.getTarget().getClass().getMethod(methodSignature.getName(), View.class);
                } catch (Throwable ignoredToo) {
                }
            }
        }
        return method != null && method.isAnnotationPresent(OnClickExcept.class);
    }

    /**
     * 两次点击按钮之间的点击间隔不能少于200毫秒
     */
    public boolean isClickAllowed(long clickTimeMills) {
        return System.currentTimeMillis() - clickTimeMills >= THROTTLE_INTERVAL_MS;
    }

    public boolean isExpired(Long clickTimeMills) {
        return isClickAllowed(clickTimeMills);
    }

    public View findView(Object[] params) {
        return findClickedView(params);
    }

    /**
     * Returns params[0] when it is a View, else null.
     */
    public View findClickedView(Object[] params) {
        if (params != null && params.length > 0 && params[0] instanceof View) {
            return (View) params[0];
        }
        return null;
    }
}
