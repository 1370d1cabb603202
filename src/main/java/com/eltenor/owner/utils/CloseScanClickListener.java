/*
 * Handles the close button of the riding dialog. It stops the Bluetooth scan, resets the
 * connection, drops the loading view, releases the GIF player, stops the countdown and dismisses
 * the dialog. Clicks pass through throttling advice first. The advice keeps the last accepted
 * click time as a tag on the clicked view and runs the body only when OnClickAspect says the
 * interval has passed. Methods marked OnClickExcept, and clicks where no view can be found, run at
 * once. The AspectJ join point static part is built once, when the class loads.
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

class CloseScanClickListener implements View.OnClickListener {

    /**
     * The DialogUtil this click cleans up and dismisses.
     */
    final DialogUtil dialogUtil;
    private static JoinPoint.StaticPart joinPointStaticPart;
    static{
        initPointcut();
    }
    /**
     * Static-initializer setup, so onClick never sees a null static part.
     */
    private static void initPointcut(){
        org.aspectj.runtime.reflect.Factory _factory=new org.aspectj.runtime.reflect.Factory("DialogUtil.java",CloseScanClickListener.class);
        joinPointStaticPart=_factory.makeSJP("method-execution",_factory.makeMethodSig("1","onClick","com.eltenor.owner.utils.DialogUtil$1","android.view.View","v","","void"),101);
    }
    private static final void onClick_aroundBody0(CloseScanClickListener _this,View v,JoinPoint thisJoinPoint){
        // Unlike the loading-close listener, this body also calls stopScan, and it does so before
        // resetConnection.
        _this.dialogUtil.loadingView = null;
        GifPlayer.getInstance().release();
        StairsBluetooth.getInstance().stopScan();
        StairsBluetooth.getInstance().resetConnection();
        _this.dialogUtil.stopCountDown();
        _this.dialogUtil.dismissDialog();
    }
    // Throttles repeated clicks unless the method is marked @OnClickExcept
    private static final void onClick_aroundBody1$advice(CloseScanClickListener _this,View v,JoinPoint thisJoinPoint,OnClickAspect _aspectOf,ProceedingJoinPoint joinPoint){
        // This flag is set right before the body runs. If a later exception happens, it shows
        // whether the body started.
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
            // A click without a View argument runs unthrottled.
            View _view=_aspectOf.findClickedView(joinPoint.getArgs());
            if(_view==null){
                OnClickAspect.getTagKey();
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // The tag value is a Long set by this advice; a missing tag reads as null.
            Long lastClickTime=(Long)_view.getTag(-7);
            // On a first click, the time is stored and the full teardown runs.
            if(lastClickTime==null){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // The stamp is refreshed only when the click runs. For example, taps that keep
            // arriving inside the interval all compare against the same older stamp.
            if(_aspectOf.isIntervalElapsed(lastClickTime)){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // A throttled click stops here, and the scan keeps running.
            OnClickAspect.getTagKey();
            String throttleMessage="throttle the click event, view id = "+_view.getId();
        }catch(Throwable throwable){
            // An exception from the teardown propagates and is not retried.
            if(proceeded){
                throw throwable;
            }
            // An exception from the checks is printed, and the teardown runs anyway.
            throwable.printStackTrace();
            OnClickAspect.getTagKey();
            throwable.getMessage();
            onClick_aroundBody0(_this,v,joinPoint);
        }
    }
    CloseScanClickListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }
    @Override
    public void onClick(View v){
        // The join point carries this listener and v, and findClickedView later reads v from the
        // arguments.
        JoinPoint joinPoint=org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart,this,this,v);
        onClick_aroundBody1$advice(this,v,joinPoint,OnClickAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
}
