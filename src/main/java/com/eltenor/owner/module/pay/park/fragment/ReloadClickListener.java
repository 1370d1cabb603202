/*
 * Handles the reload tap in OnLineMonthFragment by showing progress and requesting the pay-car
 * list again, but drops taps that follow too quickly. onClick builds a join point for this method
 * and passes it with the shared OnClickAspect to handleClick, which decides whether doClick runs.
 * The time of the last accepted tap is kept as a tag on the clicked view, so throttling is per
 * view rather than per listener.
 */
package com.eltenor.owner.module.pay.park.fragment;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements View.OnClickListener {
    /**
     * Created once by the static block and reused by every onClick to build that tap's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final OnLineMonthFragment fragment;

    static {
        initJoinPoint();
    }

    ReloadClickListener(final OnLineMonthFragment fragment) {
        this.fragment = fragment;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("OnLineMonthFragment.java", ReloadClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.pay.park.fragment.OnLineMonthFragment$2", "android.view.View", "v", "", "void"), 103);
    }

    /**
     * The reload itself; view and joinPoint are not used. It expects the fragment's mPresenter to
     * be set, which initData does before attaching this listener.
     */
    private static void doClick(final ReloadClickListener reloadClickListener, final View view, final JoinPoint joinPoint) {
        reloadClickListener.fragment.showProgress("");
        reloadClickListener.fragment.mPresenter.requestPayCarList();
    }

    // Throttles repeated clicks on the same view unless the method is marked with OnClickExcept
    private static void handleClick(final ReloadClickListener reloadClickListener, final View v, final JoinPoint jp, final OnClickAspect onClickAspect, final ProceedingJoinPoint joinPoint) {
        // Set just before doClick is entered, so an exception from the reload is rethrown instead
        // of making the catch block run doClick a second time.
        boolean proceeded = false;
        try {
            final Signature signature = joinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                final Method method = ((MethodSignature) signature).getMethod();
                // A method carrying OnClickExcept is never throttled.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    doClick(reloadClickListener, v, joinPoint);
                    return;
                }
            }
            final View clickedView = onClickAspect.findClickedView(joinPoint.getArgs());
            // With no view among the arguments there is nowhere to keep a timestamp, so the tap
            // goes through.
            if (clickedView == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                doClick(reloadClickListener, v, joinPoint);
                return;
            }
            final Long lastTag = (Long) clickedView.getTag(-7);
            // First tap on this view: record the time and proceed.
            if (lastTag == null) {
                OnClickAspect.getTagKey();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(reloadClickListener, v, joinPoint);
                return;
            }
            // The stored time is refreshed only on accepted taps, so a run of quick taps is
            // measured from the last accepted one, not the last attempted one.
            if (onClickAspect.isIntervalElapsed(lastTag)) {
                OnClickAspect.getTagKey();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(reloadClickListener, v, joinPoint);
                return;
            }
            // Otherwise the tap is dropped and doClick is not called.
            OnClickAspect.getTagKey();
            final StringBuilder sb = new StringBuilder();
            sb.append("throttle the click event, view id = ");
            sb.append(clickedView.getId());
            sb.toString();
        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            doClick(reloadClickListener, v, joinPoint);
        }
    }

    @Override
    public void onClick(final View v) {
        // The listener is passed as both this and target of the join point.
        final JoinPoint factory = Factory.makeJP(ReloadClickListener.clickJoinPoint, this, this, v);
        handleClick(this, v, factory, OnClickAspect.aspectOf(), (ProceedingJoinPoint) factory);
    }
}
