/*
 * Opens the property news list screen through ARouter when the news more link is clicked. onClick
 * wraps each click in a JoinPoint from a static part prepared at class load. checkHouseAuth routes
 * to the house-auth dialog or on to dispatchThrottled and throttleClick. throttleClick keeps the
 * last accepted click time in the clicked view's tag and calls openNewsList only for allowed
 * clicks.
 */
package com.eltenor.owner.module.main.fragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.aop.aspect.ClickAspectHelper;
import com.eltenor.owner.aop.aspect.HouseAuthAspect;
import com.eltenor.owner.house.dialog.HouseAuthDialog;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.ActivityStackUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class NewsListClickListener implements View.OnClickListener {

    final DescriptionFragment fragment;

    NewsListClickListener(DescriptionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Uses only the fragment's activity, so it works whether or not the news section has loaded
     * items.
     */
    private static final void openNewsList(NewsListClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/App/ActivityPropertyNewsList").navigation(listener.fragment.getActivity());
    }

    /**
     * An OnClickExcept annotation, or no view in the arguments, skips throttling. A first click on
     * a view stores the time and runs. A repeat click runs only if isClickAllowed accepts the gap.
     */
    private static final void throttleClick(NewsListClickListener listener, View view, JoinPoint joinPoint, ClickAspectHelper aspectHelper, ProceedingJoinPoint proceedingPoint) {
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
                openNewsList(listener, view, proceedingPoint);
                return;
            }

            View targetView = aspectHelper.findClickedView(proceedingPoint.getArgs());
            if (targetView == null) {
                ClickAspectHelper.logTag();
                proceeded = true;
                openNewsList(listener, view, proceedingPoint);
                return;
            }
            // Null until this view has had a click that went through. After that, it holds that
            // click's time in milliseconds.
            Long lastTimestamp = (Long) targetView.getTag(-7);
            if (lastTimestamp == null) {
                ClickAspectHelper.logTag();
                targetView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                openNewsList(listener, view, proceedingPoint);
                return;
            }

            // Accepted clicks restart the interval. Refused ones keep the old anchor, so a burst
            // of taps opens the list at most once per allowed gap.
            boolean isPass = aspectHelper.isClickAllowed(lastTimestamp);
            if (isPass) {
                ClickAspectHelper.logTag();
                targetView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                openNewsList(listener, view, proceedingPoint);
            } else {
                ClickAspectHelper.logTag();
                String tipMsg = "throttle the click event, view id = " + targetView.getId();
            }
        } catch (Throwable e) {
            // Exceptions from openNewsList are rethrown as they are. Exceptions from the checks
            // are printed, and the list still opens once.
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            ClickAspectHelper.logTag();
            String tipMsg = e.getMessage();
            openNewsList(listener, view, proceedingPoint);
        }
    }

    private static final void dispatchThrottled(NewsListClickListener listener, View view, JoinPoint joinPoint) {
        throttleClick(listener, view, joinPoint, ClickAspectHelper.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A house-bound user is required before the throttle is consulted, so refused clicks do not
     * update the timestamp. The dialog needs an AppCompatActivity on top.
     */
    private static final void checkHouseAuth(NewsListClickListener listener, View view, JoinPoint joinPoint, HouseAuthAspect houseAuthAspect, ProceedingJoinPoint proceedingPoint) {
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

    /*-------------------------------------以下是AspectJ的切面处理代码-------------------------------------*/
    private static JoinPoint.StaticPart staticPart;

    /**
     * Creates the static onClick(View v) description that every click needs. The static block
     * guarantees it runs first.
     */
    private static void initPointcut(){
        Factory factory = new Factory("DescriptionFragment.java", NewsListClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.main.fragment.DescriptionFragment$7", "android.view.View", "v", "", "void"), 209);
    }

    static {
        initPointcut();
    }

    @NeedHouseAuth
    @Override
    public void onClick(View v) {
        // The view goes in as the single argument, so findClickedView can find it when throttling.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        checkHouseAuth(this, v, joinPoint, HouseAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
