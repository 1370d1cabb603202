/*
 * Dismisses the manual floor-entry dialog when its close button is tapped, after a click throttle.
 * onClick makes an AspectJ join point for the tapped view and hands it to the advice method. The
 * advice runs the body for OnClickExcept methods, for clicks with no findable view, for a view's
 * first click, or once OnClickAspect's interval has passed since the last accepted click. That
 * click time is stored as a view tag. The static join point part is built once, when the class
 * loads.
 */
package com.eltenor.owner.utils;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

class CloseTakeStairsClickListener implements View.OnClickListener {
    /**
     * The DialogUtil whose dismissDialog the click calls.
     */
    final DialogUtil dialogUtil;
    private static JoinPoint.StaticPart joinPointStaticPart;
    static{
        initPointcut();
    }
    /**
     * Invoked from the static block, so the shared static part is ready before any click.
     */
    private static void initPointcut(){
        org.aspectj.runtime.reflect.Factory _factory=new org.aspectj.runtime.reflect.Factory("DialogUtil.java",CloseTakeStairsClickListener.class);
        joinPointStaticPart=_factory.makeSJP("method-execution",_factory.makeMethodSig("1","onClick","com.eltenor.owner.utils.DialogUtil$9","android.view.View","v","","void"),278);
    }
    private static final void onClick_aroundBody0(CloseTakeStairsClickListener _this,View v,JoinPoint thisJoinPoint){
        _this.dialogUtil.dismissDialog();
    }
    // Throttles repeated clicks unless the method is marked @OnClickExcept
    private static final void onClick_aroundBody1$advice(CloseTakeStairsClickListener _this,View v,JoinPoint thisJoinPoint,OnClickAspect _aspectOf,ProceedingJoinPoint joinPoint){
        // This flag records that the body has started, so the catch block never re-runs it.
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
            // When no View can be found in the arguments, the dialog is dismissed without
            // throttling.
            View _view=_aspectOf.findClickedView(joinPoint.getArgs());
            if(_view==null){
                OnClickAspect.getTagKey();
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // The last accepted click time lives on the view as a Long tag.
            Long lastClickTime=(Long)_view.getTag(-7);
            // On the first tap, the time is stored and the dialog closes.
            if(lastClickTime==null){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // Once the interval has passed, the stamp is reset to now and the dialog closes.
            if(_aspectOf.isIntervalElapsed(lastClickTime)){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // A tap within the interval is dropped, and the dialog stays.
            OnClickAspect.getTagKey();
            String throttleMessage="throttle the click event, view id = "+_view.getId();
        }catch(Throwable throwable){
            // An exception from dismissDialog is rethrown to the caller.
            if(proceeded){
                throw throwable;
            }
            // If the checks fail before the body runs, the trace is printed and the dialog is
            // still dismissed.
            throwable.printStackTrace();
            OnClickAspect.getTagKey();
            throwable.getMessage();
            onClick_aroundBody0(_this,v,joinPoint);
        }
    }
    CloseTakeStairsClickListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }
    @Override
    public void onClick(View v){
        // Builds the join point with this listener and v; v is what the advice looks for among the
        // arguments.
        JoinPoint joinPoint=org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart,this,this,v);
        onClick_aroundBody1$advice(this,v,joinPoint,OnClickAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
}
