/*
 * Shows a full-size preview of the current user's face photo when the head image in the own-info
 * header is tapped, behind the shared per-view click throttle. showMemberDetail builds this
 * listener with selfMember. onClick builds a join point, throttleClick checks tag -7 on the tapped
 * image, and doClick opens the preview. The empty-image check happens inside doClick, after the
 * throttle has already stamped the view. So a tap on a member with no photo still starts the
 * throttle window even though nothing opens.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.aspect.OnClickAspect;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class MemberPhotoClickListener implements View.OnClickListener {
    /**
     * Join point description shared across instances, set in preClinit.
     */
    private static JoinPoint.StaticPart staticPart;
    final HouseMemberActivity activity;
    /**
     * The member whose face image is previewed; it is fixed when the header is built.
     */
    final HouseMember member;

    static {
        // Makes staticPart available before onClick first runs.
        preClinit();
    }

    MemberPhotoClickListener(HouseMemberActivity activity, HouseMember member) {
        this.activity = activity;
        this.member = member;
    }

    private static void preClinit() {
        Factory factory = new Factory("HouseMemberActivity.java", MemberPhotoClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house2.activity.HouseMemberActivity$8",
                        "android.view.View", "v", "", "void"), 247);
    }

    private static final void doClick(MemberPhotoClickListener listener, View view, JoinPoint joinPoint) {
        // No face image means no preview; the click is silently dropped.
        if (StringUtils2.isEmpty(listener.member.getFaceImg()))
            return;
        // The preview route expects a list, so the single URL is wrapped, and position 0 selects
        // it.
        ArrayList<String> images = new ArrayList<>();
        images.add(listener.member.getFaceImg());
        ARouter.getInstance()
                .build("/App/ActivityCommonPhotoPreview")
                .withSerializable("url", images)
                .withInt("position", 0)
                .withBoolean("fileModel", false)
                .navigation(listener.activity.getActivity());
    }

    // 点击防抖：未标注 @OnClickExcept 时，同一视图两次点击间隔过短则忽略本次点击
    private static final void throttleClick(MemberPhotoClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Marks whether doClick was entered, so only errors from before that point trigger the
        // fallback click.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // OnClickExcept would exempt the method from throttling.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getLogTag();
                    proceeded = true;
                    doClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // No view found among the arguments: preview immediately.
            if (clickedView == null) {
                OnClickAspect.getLogTag();
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // tag -7 保存该视图上次点击的时间
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // First tap stamps the image view, even if doClick then finds no photo.
            if (lastClickTime == null) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Once the interval has elapsed, the stamp moves to now and the preview is tried
            // again.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Throttled: no preview, stamp unchanged.
            OnClickAspect.getLogTag();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            if (proceeded) {
                // Preview errors are rethrown.
                throw e;
            }
            // Errors in the throttle logic are printed, and the preview is attempted anyway.
            e.printStackTrace();
            OnClickAspect.getLogTag();
            e.getMessage();
            doClick(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // Wraps this listener and the tapped image view as the join point for throttleClick.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
