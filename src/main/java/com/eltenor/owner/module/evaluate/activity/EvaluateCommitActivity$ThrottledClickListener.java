/*
 * Runs the evaluation submit tap through a per-view time throttle before submitting. The static
 * part describes onClick as a method-execution join point, and each onClick builds a runtime join
 * point from it. That join point goes, with OnClickAspect's singleton, to handleThrottledClick,
 * which decides whether doClick runs. The last accepted click time is kept in the clicked view's
 * tag under key -7, so any listener that uses that key shares it. doClick validates the activity's
 * input, then submits the score and text through the activity's presenter.
 */
package com.eltenor.owner.module.evaluate.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class EvaluateCommitActivity$ThrottledClickListener implements View.OnClickListener {
    final EvaluateCommitActivity activity;

    EvaluateCommitActivity$ThrottledClickListener(final EvaluateCommitActivity activity) {
        this.activity = activity;
    }

    static {
        // The static join point must exist before any onClick, because makeJP reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory2 = new Factory("EvaluateCommitActivity.java", EvaluateCommitActivity$ThrottledClickListener.class);
        joinPoint = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onClick", "com.eltenor.owner.module.evaluate.activity.EvaluateCommitActivity$1", "android.view.View", "v", "", "void"), 59);
    }

    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        // The tapped view is the only argument, so findClickedView can find it in getArgs.
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        EvaluateCommitActivity$ThrottledClickListener.handleThrottledClick(this, v, point, OnClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void handleThrottledClick(final EvaluateCommitActivity$ThrottledClickListener view, View v, JoinPoint point, OnClickAspect time, ProceedingJoinPoint interval) {
        // Marks that doClick has been called, so the catch block can tell a failure inside the
        // submit from a failure in the throttling checks.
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
            // If no clicked view can be found there is nothing to keep a time on, and the click
            // runs unthrottled.
            View clickView = time.findClickedView(interval.getArgs());
            if (clickView == null) {
                OnClickAspect.getLogTag();
                proceeded = true;
                view.doClick(view, v, interval);
                return;
            }
            // A missing tag means this is the first tap on the view: its time is stored and the
            // click runs.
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
            // Reaching here means the last accepted tap was too recent: doClick is skipped and the
            // stored time stays, so the window is still measured from the last accepted tap.
            OnClickAspect.getLogTag();
            String message = "throttle the click event, view id = " + clickView.getId();
        } catch (Throwable th) {
            // An exception thrown after proceeded is set came from doClick and is rethrown. One
            // thrown earlier is printed, and the click still runs so the tap is not lost.
            if (proceeded) {
                throw th;
            }
            th.printStackTrace();
            OnClickAspect.getLogTag();
            th.getMessage();
            view.doClick(view, v, interval);
        }

    }

    private static final void doClick(EvaluateCommitActivity$ThrottledClickListener view, View v, JoinPoint point) {
        // 校验
        if (view.activity.validateInput()) {
            int score = view.activity.viewBinding.score.getCount();
            String content = view.activity.viewBinding.content.getText().toString();
            view.activity.presenter.commitEvaluate(view.activity.evaluate.getId(), score, content);
        }
    }


}
