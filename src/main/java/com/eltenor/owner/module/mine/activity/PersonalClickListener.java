/*
 * Opens the privacy policy page in the app's web view for the privacy row on AboutActivity, using
 * the same per-view click throttle as the agreement and filing listeners. The static join-point
 * part is created once when the class loads. Each onClick wraps it with the listener and the
 * tapped view and hands it to handleThrottledClick, which either calls navigateToPersonalAgreement
 * or drops the tap.
 */
package com.eltenor.owner.module.mine.activity;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.platform.web.ex.WebViewEx;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

// 隐私政策协议点击事件处理类
class PersonalClickListener implements View.OnClickListener {
    /**
     * Supplies getString for the page title; the listener does nothing else with the activity.
     */
    final AboutActivity activity;
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    PersonalClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    /**
     * The signature describes onClick(View) returning void; the throttle checks it for
     * OnClickExcept before any timing.
     */
    private static void initJoinPoint() {
        Factory factory =
                new Factory("AboutActivity.java", PersonalClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.mine.activity.AboutActivity$2", "android.view.View", "v", "", "void"),
                59);
    }

    /**
     * The title comes from mine_user_personal and the address from AppConfig.UserPersonalUrl.
     */
    private static final void navigateToPersonalAgreement(PersonalClickListener wrapper, View view, JoinPoint point) {
        WebViewEx.navigation(wrapper.activity.getString(R.string.mine_user_personal), AppConfig.UserPersonalUrl);
    }

    /**
     * The time stored on the clicked view is always that of the last tap that opened the page.
     * Example: taps at 0, 200 and 700 ms, where isIntervalElapsed rejects 200 and accepts 700,
     * open the page at 0 and 700 and leave 700 stored. A tap on a different view has its own tag
     * and is not held back.
     */
    private static final void handleThrottledClick(PersonalClickListener wrapper, View view,
                                                  JoinPoint point, OnClickAspect aspect, ProceedingJoinPoint joinPoint) {
        boolean proceeded = false;
        try {
            Signature sig = joinPoint.getSignature();
            if (sig instanceof MethodSignature) {
                Method methodSig = ((MethodSignature) sig).getMethod();
                boolean isExcepted = methodSig != null && methodSig.isAnnotationPresent(OnClickExcept.class);
                if (isExcepted) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    navigateToPersonalAgreement(wrapper, view, joinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(joinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                navigateToPersonalAgreement(wrapper, view, joinPoint);
                return;
            }
            // 视图标签 -7 保存上次点击的时间
            Long lastTime = (Long) clickedView.getTag(-7);
            if (lastTime == null) {
                OnClickAspect.getTagKey();
                // Stored before navigating, so the window starts even if opening the page throws.
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigateToPersonalAgreement(wrapper, view, joinPoint);
                return;
            }
            boolean intervalElapsed = aspect.isIntervalElapsed(lastTime);
            if (intervalElapsed) {
                OnClickAspect.getTagKey();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigateToPersonalAgreement(wrapper, view, joinPoint);
            } else {
                OnClickAspect.getTagKey();
                String info = "throttle the click event, view id = " + clickedView.getId();
            }
        } catch (Throwable th) {
            // Rethrowing here keeps a failure inside navigation from causing a second navigation
            // below.
            if (proceeded) {
                throw th;
            }
            th.printStackTrace();
            OnClickAspect.getTagKey();
            String msg = th.getMessage();
            navigateToPersonalAgreement(wrapper, view, joinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        handleThrottledClick(this, v, linkClosureAndJoinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) linkClosureAndJoinPoint);
    }
}
