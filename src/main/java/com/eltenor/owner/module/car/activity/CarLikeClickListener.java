/*
 * Opens the /App/ActivityCarLike route when its view is clicked, but only after applying
 * OnClickAspect's click throttling inline. onClick wraps the click in an AspectJ join point built
 * from a static part made once per class. Throttling is skipped when the described method carries
 * OnClickExcept or no clicked view is found. Otherwise the click goes through only on the first
 * click or after the aspect says its interval has passed. The last accepted click time lives in
 * the view's tag under key -7, so every reader of that tag on the same view shares it.
 */
package com.eltenor.owner.module.car.activity;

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

class CarLikeClickListener implements View.OnClickListener {

    final CarPayMainActivity activity;

    CarLikeClickListener(final CarPayMainActivity activity ){
        this.activity = activity;
    }

    /**
     * Describes the intercepted onClick execution; it is built once in the static block and
     * combined with each click's listener and view in onClick.
     */
    private static final JoinPoint.StaticPart joinPoint;

    static {
        Factory factory = new Factory("CarPayMainActivity.java", CarLikeClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.car.activity.CarPayMainActivity$4", "android.view.View", "v", "", "void"), 107);
    }

    @Override
    public void onClick(final View v) {

        OnClickAspect aspect = OnClickAspect.aspectOf();

        // Passes the listener as both this and target and v as the only argument, so getArgs()
        // hands the view to findClickedView below.
        JoinPoint joinPointObj = Factory.makeJP(joinPoint, this, this, v);
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPointObj;

        // 防抖：未标注 OnClickExcept 时，同一视图在间隔内的重复点击被忽略
        boolean proceeded = false;
        try {

            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getLogTag();
                    proceeded = true;
                    navigate(this,v,proceedingJoinPoint);
                    return;
                }
            }

            View view = aspect.findClickedView(proceedingJoinPoint.getArgs());

            if(view == null){

                OnClickAspect.getLogTag();
                proceeded = true;
                navigate(this,v,proceedingJoinPoint);
                return;

            }

            // tag -7 保存上次点击时间
            Long time = (Long) view.getTag(-7);
            if (time == null) {
                OnClickAspect.getLogTag();
                view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigate(this,v,proceedingJoinPoint);
                return;
            }

            // A rejected click leaves the stored time unchanged. If a click is accepted at 1000
            // ms, the window is measured from 1000 no matter how many clicks land inside it.
            if (aspect.isIntervalElapsed(time)) {
                OnClickAspect.getLogTag();
                view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigate(this,v,proceedingJoinPoint);
            } else {

                OnClickAspect.getLogTag();
                String tip = "throttle the click event, view id = " + view.getId();

            }

        } catch (Throwable throwable) {
            // proceeded is set just before each navigate call. An exception from navigation is
            // therefore rethrown and never triggers a second navigation. An exception from the
            // checks themselves, such as a non-Long value under tag -7, is printed and the click
            // still navigates once.
            if (proceeded) {
                throw throwable;
            }

            throwable.printStackTrace();
            OnClickAspect.getLogTag();
            String errorTip = throwable.getMessage();

            navigate(this,v,proceedingJoinPoint);
        }

    }

    private static final void navigate(CarLikeClickListener listener, View v, JoinPoint joinPoint) {

        // The owning activity, taken from getActivity(), is the navigation context.
        ARouter.getInstance().build("/App/ActivityCarLike").navigation(listener.activity.getActivity());

    }

}
