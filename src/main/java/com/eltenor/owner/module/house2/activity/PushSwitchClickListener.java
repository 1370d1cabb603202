/*
 * Handles clicks on the activity's push switch. Each click is routed through an AspectJ join point
 * to a repeated-click check. A click that passes gets a toast saying whether door-record pushes to
 * the household head are on or off. The static initializer builds the join point's static part
 * once, onClick builds a per-call join point and fetches the OnClickAspect instance, and
 * aroundOnClick decides whether to call showProxyInputDialog. The last accepted click time is
 * stored in a tag on the clicked view, so the throttle state lives on the view rather than in this
 * listener.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the activity and reaches its mPushMasterSwitch and showToast directly.
 */
class PushSwitchClickListener implements View.OnClickListener {

    final House2MemberModifyActivity activity;

    PushSwitchClickListener(House2MemberModifyActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("House2MemberModifyActivity.java", PushSwitchClickListener.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house2.activity.House2MemberModifyActivity$2", "android.view.View", "v", "", "void"), 104);
    }

    @Override
    public void onClick(View v) {
        // The listener is both the this and the target object of the join point, and v is its only
        // argument, which findClickedView later inspects.
        JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
        OnClickAspect clickAspect = OnClickAspect.aspectOf();
        aroundOnClick(this, v, joinPoint, clickAspect, (ProceedingJoinPoint) joinPoint);
    }

    static {
        // Runs when the class loads, before any onClick, so joinPointStatic is already set when
        // makeJP reads it.
        initJoinPoints();
    }


    private static final void showProxyInputDialog(final PushSwitchClickListener listener, View view, JoinPoint joinPoint) {

        // Picks one of two toasts from the switch's current isOpened state.
        if (listener.activity.mPushMasterSwitch.isOpened()) {
            listener.activity.showToast("您已设置开门（闸）记录推送给户主");
        } else {
            listener.activity.showToast("户主将不会收到您的开启开门（闸）记录");
        }
    }

    /**
     * 防止重复点击，方法带 @OnClickExcept 注解时不做过滤
     */
    private static final void aroundOnClick(PushSwitchClickListener listener, View view, JoinPoint joinPoint, OnClickAspect clickBehavior, ProceedingJoinPoint joinPointExecutor) {
        // 判断方法是否需要 过滤
        boolean proceeded = false;
        try {
            //当对应的方法添加了@OnClickExcept注解，则不进行处理
            boolean containMethod = false;
            Signature signature = joinPointExecutor.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                if (method != null) {
                    containMethod = method.isAnnotationPresent(OnClickExcept.class);
                }
            }

            // A handler marked @OnClickExcept skips throttling and shows the toast directly.
            if (containMethod) {
                OnClickAspect.getTag();
                proceeded = true;
                showProxyInputDialog(listener, view, joinPointExecutor);
            } else { //点击事件进行hook 处理
                // When no clicked view is found among the arguments, there is nowhere to keep a
                // click time, so the click goes through unthrottled.
                View target = clickBehavior.findClickedView(joinPointExecutor.getArgs());
                if (target == null) {
                    OnClickAspect.getTag();
                    proceeded = true;
                    showProxyInputDialog(listener, view, joinPointExecutor);
                } else {
                    // No tag means a first click. For example, a first click at time T stores T; a
                    // later click is dropped while isIntervalElapsed(T) is false, and T is not
                    // overwritten. The interval therefore counts from the last accepted click, not
                    // the last attempt.
                    Long lastClickTime = (Long) target.getTag(-7);
                    if (lastClickTime == null) {
                        OnClickAspect.getTag();
                        target.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        showProxyInputDialog(listener, view, joinPointExecutor);
                    } else if (clickBehavior.isIntervalElapsed(lastClickTime)) {
                        OnClickAspect.getTag();
                        target.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        showProxyInputDialog(listener, view, joinPointExecutor);
                    } else {
                        // 间隔内的重复点击被忽略
                        OnClickAspect.getTag();
                        String message = "throttle the click event, view id = " + target.getId();
                    }
                }

            }
        } catch (Throwable throwable) {
            // An exception raised after the toast path started is rethrown unchanged. One raised
            // earlier, in the signature or tag checks, is printed and the toast is still shown, so
            // a failing check does not block the click.
            if (proceeded) {
                throw throwable;
            }
            throwable.printStackTrace();
            OnClickAspect.getTag();
            throwable.getMessage();
            showProxyInputDialog(listener, view, joinPointExecutor);
        }

    }

    /**
     * Shared by all clicks; assigned once by initJoinPoints from the static initializer.
     */
    private static JoinPoint.StaticPart joinPointStatic;
}
