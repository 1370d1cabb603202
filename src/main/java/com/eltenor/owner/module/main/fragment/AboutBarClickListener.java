/*
 * Opens the about-page link from the fragment's loaded property info when the header bar is
 * clicked. onClick wraps the click in a JoinPoint built from the static part prepared at class
 * load and passes it to checkHouseAuth. That method either shows the house-auth dialog or hands
 * the click to dispatchThrottled and throttleClick, which reads the last accepted click time from
 * the clicked view's tag. The link is read from the fragment at click time, so it always follows
 * the latest load.
 */
package com.eltenor.owner.module.main.fragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.aop.aspect.ClickAspectHelper;
import com.eltenor.owner.aop.aspect.HouseAuthAspect;
import com.eltenor.owner.house.dialog.HouseAuthDialog;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.ActivityStackUtils;
import com.meltevel.community.common.util.StringUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AboutBarClickListener implements View.OnClickListener {

    final DescriptionFragment fragment;

    AboutBarClickListener(DescriptionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing while no common info or about info is present, which is the state before the
     * first successful load and after a failed load that cleared mCommonInfo. An empty link also
     * does nothing.
     */
    private static final void openAboutLink(AboutBarClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.fragment.mCommonInfo == null || listener.fragment.mCommonInfo.getAboutInfo() == null) {
            return;
        }
        if (!StringUtils.isEmpty(listener.fragment.mCommonInfo.getAboutInfo().getLink())) {
            WebViewEx.navigation(listener.fragment.mCommonInfo.getAboutInfo().getLink(), true);
        }
    }

    /**
     * The checks run in a fixed order. An OnClickExcept annotation skips throttling, and a click
     * with no View argument runs unthrottled. A view's first click records its time and runs. Any
     * later click runs only if ClickAspectHelper allows the gap since the stored time.
     */
    private static final void throttleClick(AboutBarClickListener listener, View view, JoinPoint joinPoint, ClickAspectHelper aspectHelper, ProceedingJoinPoint proceedingPoint) {
        boolean proceeded = false;
        try {
            boolean isExcept = false;
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method m = ((MethodSignature) signature).getMethod();
                if (m != null && m.isAnnotationPresent(OnClickExcept.class)) {
                    isExcept = true;
                }
            }
            if (isExcept) {
                ClickAspectHelper.logTag();
                proceeded = true;
                openAboutLink(listener, view, proceedingPoint);
                return;
            }

            View targetView = aspectHelper.findClickedView(proceedingPoint.getArgs());
            if (targetView == null) {
                ClickAspectHelper.logTag();
                proceeded = true;
                openAboutLink(listener, view, proceedingPoint);
                return;
            }
            // The tag holds the time, in milliseconds, of the last click that went through. A view
            // that was never clicked has no tag.
            Long lastTimestamp = (Long) targetView.getTag(-7);
            if (lastTimestamp == null) {
                ClickAspectHelper.logTag();
                targetView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                openAboutLink(listener, view, proceedingPoint);
                return;
            }

            // Only accepted clicks rewrite the tag, so the gap is measured from the last accepted
            // click. If a click is accepted at 1000 ms and another refused at 1200 ms, a click at
            // 1300 ms is still compared with 1000.
            boolean isPass = aspectHelper.isClickAllowed(lastTimestamp);
            if (isPass) {
                ClickAspectHelper.logTag();
                targetView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                openAboutLink(listener, view, proceedingPoint);
            } else {
                ClickAspectHelper.logTag();
                String tipMsg = "throttle the click event, view id = " + targetView.getId();
            }
        } catch (Throwable e) {
            // proceeded is set just before the action runs. An exception from openAboutLink is
            // rethrown unchanged. One from the throttle checks is printed, and the link still
            // opens once.
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            ClickAspectHelper.logTag();
            String tipMsg = e.getMessage();
            openAboutLink(listener, view, proceedingPoint);
        }
    }

    private static final void dispatchThrottled(AboutBarClickListener listener, View view, JoinPoint joinPoint) {
        throttleClick(listener, view, joinPoint, ClickAspectHelper.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A missing user, or a user without a house, never reaches the throttle, so refused clicks
     * leave the timestamp untouched. The dialog appears only if the top activity is an
     * AppCompatActivity; otherwise the click has no effect.
     */
    private static final void checkHouseAuth(AboutBarClickListener listener, View view, JoinPoint joinPoint, HouseAuthAspect houseAuthAspect, ProceedingJoinPoint proceedingPoint) {
        User user = UserManager.getInstance().getUser();
        if (user != null && user.isHasHouse()) {
            dispatchThrottled(listener, view, proceedingPoint);
        } else {
            Activity activity = ActivityStackUtils.getTopActivity();
            if (activity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) activity);
            }
        }
    }

    /*-------------------------------------以下是AspectJ是的切面处理代码-------------------------------------*/
    private static JoinPoint.StaticPart staticPart;

    /**
     * Must run before any onClick, because every join point is built from staticPart. The static
     * block below calls it once when the class loads.
     */
    private static void initPointcut(){
        Factory factory = new Factory("DescriptionFragment.java", AboutBarClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.main.fragment.DescriptionFragment$2", "android.view.View", "v", "", "void"), 158);
    }

    static {
        initPointcut();
    }

    @NeedHouseAuth
    @Override
    public void onClick(View v) {
        // The clicked view is the only argument. findClickedView later searches these arguments
        // for the view to throttle.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        checkHouseAuth(this, v, joinPoint, HouseAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
