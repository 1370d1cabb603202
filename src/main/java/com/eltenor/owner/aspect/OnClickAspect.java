/*
 * Drops clicks that arrive less than 200 ms after the last accepted click on the same view, by
 * wrapping every View.OnClickListener.onClick execution. The time of the last accepted click is
 * stored on the clicked view as a tag and compared with the clock on each call, and proceed runs
 * only when the gap is long enough. Listener methods marked OnClickExcept, and calls whose first
 * argument is not a View, pass straight through. Several public methods are aliases that forward
 * to throttleClick, isIntervalElapsed or findClickedView.
 */
package com.eltenor.owner.aspect;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class OnClickAspect {
    /**
     * Tag key on the clicked view under which the Long time of its last accepted click is kept.
     */
    private static final int CLICK_TAG_KEY = -7;

    private static final String tagKey = "b";

    /**
     * 两次点击按钮之间的点击间隔不能少于200毫秒
     */
    private static final int THROTTLE_INTERVAL_MS = 200;

    private static final String pointcutExpression = "execution(* android.view.View" + ".OnClickListener.onClick(..))";

    public static OnClickAspect instance = null;

    private static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * Returns the same constant as getLogTag and getTag, and has no side effect.
     */
    public static String getTagKey() {
        return tagKey;
    }

    /**
     * The woven listeners call these three at each step of the inlined advice; they only name the
     * log tag.
     */
    public static String getLogTag() {
        return tagKey;
    }

    public static String getTag() {
        return tagKey;
    }

    public static boolean isLogOnDebug() {
        return false;
    }

    private static void createInstance() {
        instance = new OnClickAspect();
    }

    public static OnClickAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.eltenor.owner.aspectjx.aspect.OnClickAspect", initError);
        }
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    @Pointcut(pointcutExpression)
    public void pointcutOnClick() {
    }

    @Around("pointcutOnClick()")
    public void throttleClick(ProceedingJoinPoint joinPoint) throws Throwable {
        // Set just before each proceed, so the catch block can tell a failure in the throttling
        // steps from an exception thrown by the click handler itself.
        boolean proceeded = false;
        try {
            Signature signature = joinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {// 如果切面 点击方法 有注解 不处理
                    getTagKey();
                    proceeded = true;
                    joinPoint.proceed();
                    return;
                }
            }
            View view = findClickedView(joinPoint.getArgs());
            if (view == null) {
                getTagKey();
                proceeded = true;
                joinPoint.proceed();
                return;
            }
            Long clickTimeMills = (Long) view.getTag(CLICK_TAG_KEY);
            // The first click on a view finds no tag, runs at once and records its time.
            if (clickTimeMills == null) {
                getTagKey();
                view.setTag(CLICK_TAG_KEY, System.currentTimeMillis());
                proceeded = true;
                joinPoint.proceed();
                return;
            }
            // Suppose the last accepted click was at 1000. A click at 1150 gives a gap of 150,
            // which is under 200, so it is dropped. A click at 1200 gives 200, so it runs and
            // moves the stored time to 1200. Dropped clicks leave the stored time alone, so the
            // window is always measured from the last accepted click.
            if (isIntervalElapsed(clickTimeMills)) {
                getTagKey();
                view.setTag(CLICK_TAG_KEY, System.currentTimeMillis());
                proceeded = true;
                joinPoint.proceed();
            } else {
                // 点击间隔过短，不执行本次点击
                getTagKey();
                String throttleMessage = "throttle the click event, view id = " + view.getId();
            }
        } catch (Throwable throwable) {
            // An exception from the handler is rethrown untouched, so the click is not run a
            // second time. A failure before proceed, such as a tag value that is not a Long, is
            // printed, and the click still runs once.
            if (proceeded) {
                throw throwable;
            }
            throwable.printStackTrace();
            getTagKey();
            throwable.getMessage();
            joinPoint.proceed();
        }
    }

    /**
     * The woven listeners hand their closure's join point to the advice under these names.
     */
    public void aroundClick(ProceedingJoinPoint joinPoint) throws Throwable {
        throttleClick(joinPoint);
    }

    public void aroundOnClick(ProceedingJoinPoint joinPoint) throws Throwable {
        throttleClick(joinPoint);
    }

    public void onClickAop(ProceedingJoinPoint joinPoint) throws Throwable {
        throttleClick(joinPoint);
    }

    /**
     * Same check as isIntervalElapsed; a null argument fails on unboxing with
     * NullPointerException.
     */
    public boolean canClick(Long clickTimeMills) {
        return isIntervalElapsed(clickTimeMills);
    }

    public boolean isClickAllowed(Long clickTimeMills) {
        return isIntervalElapsed(clickTimeMills);
    }

    public boolean isExpired(Long clickTimeMills) {
        return isIntervalElapsed(clickTimeMills);
    }

    public View findViewFromArgs(Object[] params) {
        return findClickedView(params);
    }

    public View getViewFromArgs(Object[] params) {
        return findClickedView(params);
    }

    /**
     * 两次点击按钮之间的点击间隔不能少于200毫秒
     */
    public boolean isIntervalElapsed(long clickTimeMills) {
        long mseconds = System.currentTimeMillis() - clickTimeMills;
        return mseconds >= THROTTLE_INTERVAL_MS;
    }

    /**
     * Only the first argument is checked; a null or empty array, or a first argument that is not a
     * View, yields null.
     */
    public View findClickedView(Object[] params) {
        if (params != null && params.length > 0) {
            Object arg = params[0];
            if (arg instanceof View) {
                View clickedView = (View) arg;
                return clickedView;
            }
        }
        return null;
    }


}
