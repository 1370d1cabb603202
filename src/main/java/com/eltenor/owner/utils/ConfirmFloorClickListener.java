/*
 * Reads the floor typed into the take-stairs dialog when its confirm button is tapped. It reports
 * the text to an OnTakeStairsListener, or reports invalid input when the field is empty. The
 * dialog is left open either way. Each tap first passes through throttling advice that checks
 * OnClickExcept, then a last-click time kept as a tag on the tapped view, then OnClickAspect's
 * interval, before running the body. The AspectJ static join point part is created once per class
 * load and shared.
 */
package com.eltenor.owner.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

class ConfirmFloorClickListener implements View.OnClickListener {

    /**
     * The input field whose text is read fresh on each accepted tap.
     */
    final EditText editText;
    /**
     * The listener that receives either the entered floor or the invalid-input prompt.
     */
    final DialogUtil.OnTakeStairsListener listener;

    /**
     * The constructor stores all three collaborators; dialogUtil is kept here, though the body
     * never uses it.
     */
    ConfirmFloorClickListener(DialogUtil dialogUtil, EditText editText, DialogUtil.OnTakeStairsListener listener) {
        this.dialogUtil = dialogUtil;
        this.editText = editText;
        this.listener = listener;
    }

    final DialogUtil dialogUtil;
    private static JoinPoint.StaticPart joinPointStaticPart;
    static{
        initPointcut();
    }
    /**
     * Run once from the static block, so every onClick finds the static part ready.
     */
    private static void initPointcut(){
        org.aspectj.runtime.reflect.Factory _factory=new org.aspectj.runtime.reflect.Factory("DialogUtil.java",ConfirmFloorClickListener.class);
        joinPointStaticPart=_factory.makeSJP("method-execution",_factory.makeMethodSig("1","onClick","com.eltenor.owner.utils.DialogUtil$10","android.view.View","v","","void"),284);
    }
    private static final void onClick_aroundBody0(ConfirmFloorClickListener _this,View v,JoinPoint thisJoinPoint){
        String input=_this.editText.getText().toString();
        // TextUtils.isEmpty is true only for null or zero-length text, so input made only of
        // spaces counts as a floor and goes to onClick unchanged. An empty field instead sends a
        // fixed prompt to onInvalidInput.
        if(TextUtils.isEmpty(input))
            _this.listener.onInvalidInput("请输入楼层");
        else
            _this.listener.onClick(input);
    }
    // Throttles repeated clicks unless the method is marked @OnClickExcept
    private static final void onClick_aroundBody1$advice(ConfirmFloorClickListener _this,View v,JoinPoint thisJoinPoint,OnClickAspect _aspectOf,ProceedingJoinPoint joinPoint){
        // This flag is set before the body runs. Listener exceptions then propagate instead of
        // being swallowed and re-run.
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
            // With no View found, the input is read and reported without throttling.
            View _view=_aspectOf.findClickedView(joinPoint.getArgs());
            if(_view==null){
                OnClickAspect.getTagKey();
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // The previous accepted tap time, stored on the view by this advice.
            Long lastClickTime=(Long)_view.getTag(-7);
            // On a first tap, the time is stored and the input is reported at once.
            if(lastClickTime==null){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // Later taps report input only after OnClickAspect's interval; each reported tap moves
            // the stamp to its own time.
            if(_aspectOf.isIntervalElapsed(lastClickTime)){
                OnClickAspect.getTagKey();
                _view.setTag(-7,System.currentTimeMillis());
                proceeded=true;
                onClick_aroundBody0(_this,v,joinPoint);
                return;
            }
            // A tap inside the interval is dropped, so a quick double tap reports the floor only
            // once.
            OnClickAspect.getTagKey();
            String throttleMessage="throttle the click event, view id = "+_view.getId();
        }catch(Throwable throwable){
            // Exceptions thrown by the listener callbacks reach the caller unchanged.
            if(proceeded){
                throw throwable;
            }
            // Exceptions from the throttle checks are printed, and the input is still read and
            // reported once.
            throwable.printStackTrace();
            OnClickAspect.getTagKey();
            throwable.getMessage();
            onClick_aroundBody0(_this,v,joinPoint);
        }
    }

    @Override
    public void onClick(View v){
        // The join point holds this listener as this and target, and v as the argument the advice
        // searches.
        JoinPoint joinPoint=org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart,this,this,v);
        onClick_aroundBody1$advice(this,v,joinPoint,OnClickAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
}
