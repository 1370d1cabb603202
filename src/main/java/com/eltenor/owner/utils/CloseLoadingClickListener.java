/*
 * Handles the close button of the scanning dialog. It tears down the loading state (loading view
 * reference, GIF player, Bluetooth connection, countdown) and then dismisses the dialog. Every
 * click first goes through a throttling advice. The advice reads and writes a last-click time
 * stored as a tag on the view, and asks OnClickAspect whether enough time has passed. Clicks
 * marked OnClickExcept, or clicks with no findable view, skip the throttle. The AspectJ static
 * join point part is built once per class load.
 */
package com.eltenor.owner.utils;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.module.ble.stairsble.StairsBluetooth;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

class CloseLoadingClickListener implements View.OnClickListener {

    /**
     * The DialogUtil whose loading state and dialog this click clears.
     */
    final DialogUtil dialogUtil;

    private static JoinPoint.StaticPart joinPointStaticPart;
    static{
        initPointcut();
    }
    /**
     * Runs from the static initializer, so joinPointStaticPart is set before any instance's
     * onClick.
     */
    private static void initPointcut(){
        org.aspectj.runtime.reflect.Factory _factory=new org.aspectj.runtime.reflect.Factory("DialogUtil.java",CloseLoadingClickListener.class);
        joinPointStaticPart=_factory.makeSJP("method-execution",_factory.makeMethodSig("1","onClick","com.eltenor.owner.utils.DialogUtil$2","android.view.View","v","","void"),130);
    }
    private static final void onClick_aroundBody0(CloseLoadingClickListener _this,View v,JoinPoint thisJoinPoint){
        // The body clears DialogUtil's loading view reference, releases the shared GIF player and
        // resets the Bluetooth connection, then stops the countdown and dismisses the dialog, in
        // that order.
        _this.dialogUtil.loadingView = null;
        GifPlayer.getInstance().release();
        StairsBluetooth.getInstance().resetConnection();
        _this.dialogUtil.stopCountDown();
        _this.dialogUtil.dismissDialog();
    }
    // Throttles repeated clicks unless the method is marked @OnClickExcept
    private static final void onClick_aroundBody1$advice(CloseLoadingClickListener _this,View v,JoinPoint thisJoinPoint,OnClickAspect _aspectOf,ProceedingJoinPoint joinPoint){
        // This flag tracks whether the teardown has started. It separates teardown errors, which
        // are rethrown, from check errors, which are printed.
        boolean proceeded=false;
        try{
            Signature signature=joinPoint.getSignature();
            if(signature instanceof MethodSignature){
                Method method=((MethodSignature)signature).getMethod();
                boolean isExcept=method!=null&&method.isAnnotationPresent(OnClickExcept.class);
                if(isExcept){
                    OnClickAspect.getTagKey();
                    proceeded=true;
                    onClick_aroundBody0(_this,v,joinPoint);
                    return;
                }
            }
            // With no View argument, the teardown runs with no throttling.
            View _view=_aspectOf.findClickedView(joinPoint.getArgs());
            if(_view==null){
                OnClickAspect.getTagKey();
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // The view tag holds the time of the last accepted click, and only this advice writes
            // it.
            Long lastClickTime=(Long)_view.getTag(-7);
            // On a first click, the current time is recorded and the teardown runs.
            if(lastClickTime==null){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // A repeat click runs only after the OnClickAspect interval; its time then replaces
            // the stored stamp.
            if(_aspectOf.isIntervalElapsed(lastClickTime)){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // A click inside the interval ends here, and none of the teardown happens.
            OnClickAspect.getTagKey();
            String throttleMessage="throttle the click event, view id = "+_view.getId();
        }catch(Throwable throwable){
            // Errors from the teardown itself reach the caller unchanged.
            if(proceeded){
                throw throwable;
            }
            // Errors from the checks are printed, and the teardown still runs once.
            throwable.printStackTrace();
            OnClickAspect.getTagKey();
            throwable.getMessage();
            onClick_aroundBody0(_this,v,joinPoint);
        }
    }
    CloseLoadingClickListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }
    @Override
    public void onClick(View v){
        // The listener is both this and target, and v is the only argument the advice searches for
        // a view.
        JoinPoint joinPoint=org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart,this,this,v);
        onClick_aroundBody1$advice(this,v,joinPoint,OnClickAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
}
