/*
 * Opens the parking-fee web page for the current user's unit when its view is clicked, after the
 * same inline OnClickAspect throttling as the other action listeners. onClick builds a join point
 * from a class-level static part. It navigates straight away for OnClickExcept methods or when no
 * view is found. Otherwise it navigates on the first click or once the aspect reports the interval
 * elapsed, storing the accepted time under view tag -7. navigate looks up the user's Punit and
 * opens its parking URL in WebViewEx, or shows a toast when there is none.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.db.dao2.PunitRepository;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ParkingFeeClickListener implements View.OnClickListener {

    final CarPayMainActivity activity;

    ParkingFeeClickListener(final CarPayMainActivity activity ){
        this.activity = activity;
    }


    /**
     * Built once in the static block; each click adds this listener and v to it.
     */
    private static final JoinPoint.StaticPart joinPoint;

    static {
        Factory factory = new Factory("CarPayMainActivity.java", ParkingFeeClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.car.activity.CarPayMainActivity$5", "android.view.View", "v", "", "void"), 114);
    }

    @Override
    public void onClick(final View v) {

        OnClickAspect aspect = OnClickAspect.aspectOf();

        // v becomes the sole argument, which findClickedView then receives through getArgs().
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

            // A rejected click keeps the old stored time, so an accepted click at 1000 ms keeps
            // the window anchored at 1000 until a later click passes.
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
            // An exception after proceeded is set comes from navigate and is rethrown. One from
            // the checks before it, such as a non-Long value under tag -7, is printed and the page
            // is still opened once.
            if (proceeded) {
                throw throwable;
            }

            throwable.printStackTrace();
            OnClickAspect.getLogTag();
            String errorTip = throwable.getMessage();

            navigate(this,v,proceedingJoinPoint);
        }

    }

    private static final void navigate(ParkingFeeClickListener listener, View v, JoinPoint joinPoint) {

        // The parking URL is tied to the logged-in user's punit id, read from the local Punit
        // store through PunitRepository.
        User user = UserManager.getInstance().getUser();
        PunitRepository dao = new PunitRepository(listener.activity.getContext());
        Punit punit = dao.findById(user.getPunitId());
        // A missing Punit row or an empty parking URL ends with a failure toast and no navigation.
        if (punit == null || StringUtils2.isEmpty(punit.getParkingUrl())) {
            listener.activity.showToast("获取支付链接失败");
            return;
        }

        WebViewEx.navigation(punit.getParkingUrl());

    }


}
