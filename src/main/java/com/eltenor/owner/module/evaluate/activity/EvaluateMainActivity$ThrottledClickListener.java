/*
 * Opens the evaluation commit screen when the evaluation item is tapped, passing the time throttle
 * first. It is built like the commit screen's listener: a static join point for onClick, then a
 * runtime join point for each tap, which handleThrottledClick checks against the clicked view's
 * last accepted time kept in tag -7. Only the action differs: doClick routes to the commit
 * screen's path and passes the evaluation that the main activity currently holds.
 */
package com.eltenor.owner.module.evaluate.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class EvaluateMainActivity$ThrottledClickListener implements View.OnClickListener {
    final EvaluateMainActivity activity;

    EvaluateMainActivity$ThrottledClickListener(final EvaluateMainActivity activity) {
        this.activity = activity;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory2 = new Factory("EvaluateMainActivity.java", EvaluateMainActivity$ThrottledClickListener.class);
        joinPoint = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onClick", "com.eltenor.owner.module.evaluate.activity.EvaluateMainActivity$3", "android.view.View", "v", "", "void"), 86);
    }

    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        // OnClickAspect.aspectOf supplies the aspect instance whose findClickedView and
        // isIntervalElapsed drive the decision below.
        EvaluateMainActivity$ThrottledClickListener.handleThrottledClick(this, v, point, OnClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void handleThrottledClick(final EvaluateMainActivity$ThrottledClickListener view, View v, JoinPoint point, OnClickAspect time, ProceedingJoinPoint interval) {
        // Becomes true only just before doClick, so the catch rethrows navigation failures and
        // absorbs failures in the checks.
        boolean proceeded = false;
        try {
            Signature signature = interval.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // 标注了 OnClickExcept 的方法不做防抖
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getLogTag();
                    proceeded = true;
                    view.doClick(view, v, interval);
                    return;
                }
            }
            View clickView = time.findClickedView(interval.getArgs());
            if (clickView == null) {
                OnClickAspect.getLogTag();
                proceeded = true;
                view.doClick(view, v, interval);
                return;
            }
            // The time is stored as a Long in the view's tag, so a view that has never been tapped
            // gives null and runs at once.
            Long lastClickTime = (Long) clickView.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getLogTag();
                clickView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                view.doClick(view, v, interval);
                return;
            }
            // 判断当前点击时间与上一次的点击时间间隔是否在设置的范围内
            if (time.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getLogTag();
                clickView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                view.doClick(view, v, interval);
                return;
            }
            OnClickAspect.getLogTag();
            String message = "throttle the click event, view id = " + clickView.getId();
        } catch (Throwable th) {
            // Failures before proceeded is set still end in one doClick, so the tap is not lost.
            if (proceeded) {
                throw th;
            }
            th.printStackTrace();
            OnClickAspect.getLogTag();
            th.getMessage();
            view.doClick(view, v, interval);
        }

    }

    private static final void doClick(EvaluateMainActivity$ThrottledClickListener view, View v, JoinPoint point) {
        // Passes the activity's current evaluate as "data", which EvaluateCommitActivity reads in
        // onBeforeInitView. It may be null if showEvaluate stored null.
        ARouter.getInstance().build("/App/ActivityBikeChargeCommit")
                .withSerializable("data", view.activity.evaluate).navigation();
    }


}
