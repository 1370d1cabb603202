/*
 * A click listener for the notice reload link that asks NoticeActivity's presenter to load notices
 * again, at most once per interval set by OnClickAspect. It builds a join point for each click
 * from a static part made once, then passes it to aroundClick. aroundClick lets the click through
 * when the method carries OnClickExcept, when no clicked view is found, or when enough time has
 * passed since the time saved in that view's tag. Otherwise the click is dropped.
 */
package com.eltenor.owner.module.notice.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ThrottledClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance to make each click's join
     * point.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    final NoticeActivity activity;

    static {
        initStaticPart();
    }

    ThrottledClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        // Describes an onClick(View) method execution; aroundClick reads this signature back to
        // look for OnClickExcept.
        Factory factory = new Factory("NoticeActivity.java", ThrottledClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.notice.activity.NoticeActivity$5", "android.view.View",
                        "v", "", "void"), 130);
    }

    @Override
    public void onClick(View v) {
        // The listener is both the this and the target of the join point, and the clicked view is
        // its only argument.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        aroundClick((ProceedingJoinPoint) joinPoint, v, OnClickAspect.aspectOf());
    }

    // Reloads only if the click is not throttled by the click aspect.
    private void aroundClick(ProceedingJoinPoint joinPoint, View view, OnClickAspect aspectObj) {
        boolean proceeded = false;
        try {
            // A method marked with OnClickExcept skips throttling and always refreshes.
            boolean skipConditionBySignature = false;
            Signature signature = joinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                skipConditionBySignature = method != null && method.isAnnotationPresent(OnClickExcept.class);
            }
            if (skipConditionBySignature) {
                OnClickAspect.getTagKey();
                proceeded = true;
                refreshNotices();
                return;
            }
            View clickedView = aspectObj.findClickedView(joinPoint.getArgs());
            // With no view to keep a timestamp on, the click cannot be throttled and goes straight
            // through.
            if (clickedView == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                refreshNotices();
                return;
            }
            // The tag holds the time in milliseconds of the last accepted click. A view with no
            // tag yet has never been clicked, so it proceeds and stores the current time.
            Long lastClickTime = (Long) clickedView.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getTagKey();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                refreshNotices();
            } else if (aspectObj.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getTagKey();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                refreshNotices();
            } else {
                // A click inside the interval does nothing.
                OnClickAspect.getTagKey();
                String message = "throttle the click event, view id = " + clickedView.getId();
            }

        } catch (Throwable throwable) {
            // A failure after the refresh started is rethrown. A failure before that is printed,
            // and the refresh still runs, so an error in the throttle check never drops the click.
            if (proceeded) {
                throw throwable;
            }
            throwable.printStackTrace();
            OnClickAspect.getTagKey();
            throwable.getMessage();
            refreshNotices();
        }
    }

    /**
     * Requests the activity's current mType and mPage as they stand; after a successful load,
     * mPage already points at the following page.
     */
    private void refreshNotices() {
        activity.onShowProgress("");
        activity.mPresenter.loadNotices(activity.mType, activity.mPage);
    }
}
