/*
 * Handles the confirm button of the delete dialog. It applies the same join-point throttling as
 * the cancel button, then hands the fragment's image position back to the hosting activity and
 * finishes it. onClick builds a join point from the static part set up in the class initializer.
 * onClickAspect decides whether the click runs and, if so, calls finishWithResult.
 */
package com.eltenor.owner.photoview;

import android.content.Intent;
import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {
    final ImageDetailFragment fragment;

    DeleteClickListener(final ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        onClickAspect(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        initJoinPoint();
    }

    /**
     * AspectJ: Declare join point
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initJoinPoint() {
        Factory factory = new Factory("ImageDetailFragment.java", DeleteClickListener.class);
        // The method signature built here is what onClickAspect checks for the OnClickExcept
        // annotation.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.photoview.ImageDetailFragment$4", "android.view.View", "v", "", "void"), 129);
    }

    static private final void finishWithResult(DeleteClickListener _aspectObject, View v, org.aspectj.lang.JoinPoint jp) {
        final Intent intent = new Intent();
        /**
         * 传回要删除图片的下标
         */
        intent.putExtra("data", _aspectObject.fragment.position);
        // The position goes out as an int extra under "data" with result code 88; it is -1 when
        // the fragment was created without arguments. setResult has to precede finish for the
        // result to reach the caller.
        _aspectObject.fragment.getActivity().setResult(88, intent);
        _aspectObject.fragment.getActivity().finish();
    }

    // Click throttling: runs the click unless the same view was clicked too recently
    static private void onClickAspect(DeleteClickListener _aspectObject, View view, org.aspectj.lang.JoinPoint jp, OnClickAspect _aspect, org.aspectj.lang.ProceedingJoinPoint joinPoint) {
        // Once finishWithResult has started, proceeded is true and any exception is rethrown.
        // Before that, a failure in the checks is printed and the activity is still finished.
        boolean proceeded = false;
        try {
            Signature signature = joinPoint.getSignature();
            boolean isNeedDebounce = !(signature instanceof MethodSignature);
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                isNeedDebounce = method == null || !method.isAnnotationPresent(OnClickExcept.class);
            }
            if (isNeedDebounce) {
                // If no View is found among the arguments, the click cannot be timed and finishes
                // the activity unthrottled.
                final View clickView = _aspect.findClickedView(joinPoint.getArgs());
                if (clickView == null) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    finishWithResult(_aspectObject, view, joinPoint);
                    return;
                }
                // Tag key -7 on the clicked view stores the millisecond time of its last accepted
                // click. If it is absent, or isIntervalElapsed reports the window has passed, the
                // click runs; otherwise it returns without finishing.
                final Long lastClickTime = (Long) clickView.getTag(-7);
                if (lastClickTime == null) {
                    OnClickAspect.getTagKey();
                } else if (_aspect.isIntervalElapsed(lastClickTime)) {
                    OnClickAspect.getTagKey();
                } else {
                    OnClickAspect.getTagKey();
                    String message = "throttle the click event, view id = " + clickView.getId();
                    return;
                }
                // The new time is stored before finishWithResult, so a repeat click inside the
                // window cannot deliver the result twice.
                clickView.setTag(-7, System.currentTimeMillis());
            } else {
                OnClickAspect.getTagKey();
                proceeded = true;
                finishWithResult(_aspectObject, view, joinPoint);
                return;
            }
            proceeded = true;
            finishWithResult(_aspectObject, view, joinPoint);
        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            finishWithResult(_aspectObject, view, joinPoint);
        }
    }
}
