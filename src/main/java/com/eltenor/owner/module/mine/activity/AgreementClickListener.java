/*
 * Opens the user service agreement in the app's web view when its row on AboutActivity is tapped,
 * after the tap passes a throttle kept on the clicked view. onClick wraps the tap in a join point
 * built from a static part that is made once at class load. handleThrottledClick then decides
 * whether to call navigateToUserAgreement. The activity reference is held only to read the page
 * title from string resources.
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

// 用户服务协议点击事件处理类
class AgreementClickListener implements View.OnClickListener {
    /**
     * Read at click time to resolve the agreement title string.
     */
    final AboutActivity activity;
    /**
     * Shared by all instances and set in the static block before any onClick can run.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    AgreementClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    private static void initJoinPoint() {
        Factory factory =
                new Factory("AboutActivity.java", AgreementClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.mine.activity.AboutActivity$1", "android.view.View", "v", "", "void"),
                52);
    }

    /**
     * The title comes from mine_user_agree and the address from AppConfig.AgreeUrl; view and point
     * do not change the page opened.
     */
    private static final void navigateToUserAgreement(AgreementClickListener wrapper, View view, JoinPoint point) {
        WebViewEx.navigation(wrapper.activity.getString(R.string.mine_user_agree), AppConfig.AgreeUrl);
    }

    /**
     * An OnClickExcept method, a missing clicked view and a first tap each navigate at once. A
     * later tap navigates only when isIntervalElapsed accepts the stored time, which is then
     * replaced; otherwise the tap is dropped and the old time is kept.
     */
    private static final void handleThrottledClick(AgreementClickListener wrapper, View view,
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
                    navigateToUserAgreement(wrapper, view, joinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(joinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                navigateToUserAgreement(wrapper, view, joinPoint);
                return;
            }
            // 视图标签 -7 保存上次点击的时间
            Long lastTime = (Long) clickedView.getTag(-7);
            if (lastTime == null) {
                OnClickAspect.getTagKey();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigateToUserAgreement(wrapper, view, joinPoint);
                return;
            }
            boolean intervalElapsed = aspect.isIntervalElapsed(lastTime);
            if (intervalElapsed) {
                OnClickAspect.getTagKey();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigateToUserAgreement(wrapper, view, joinPoint);
            } else {
                OnClickAspect.getTagKey();
                String info = "throttle the click event, view id = " + clickedView.getId();
            }
        } catch (Throwable th) {
            // A Throwable raised after proceeded is set came from the navigation itself and is
            // rethrown, so the page is not opened twice. One raised earlier by the checks is
            // printed and the page is opened anyway, so a failing throttle does not block the
            // link.
            if (proceeded) {
                throw th;
            }
            th.printStackTrace();
            OnClickAspect.getTagKey();
            String msg = th.getMessage();
            navigateToUserAgreement(wrapper, view, joinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The same new join point is passed both as a JoinPoint and as a ProceedingJoinPoint, and
        // it carries this listener and v.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        handleThrottledClick(this, v, linkClosureAndJoinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) linkClosureAndJoinPoint);
    }
}
