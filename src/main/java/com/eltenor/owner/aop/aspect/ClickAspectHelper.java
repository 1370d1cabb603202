package com.eltenor.owner.aop.aspect;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

/**
 * 描述：防重复点击切面（aop 包下的名字）。The woven listeners of the home screen inline the advice
 * and call the same rule through this class: findClickedView, isClickAllowed, logTag.
 */
public class ClickAspectHelper extends ClickThrottleAspect {
    private static final ClickAspectHelper helper = new ClickAspectHelper();

    public static ClickAspectHelper aspectOf() {
        return helper;
    }

    public static void logTag() {
        traceClick();
    }
}
