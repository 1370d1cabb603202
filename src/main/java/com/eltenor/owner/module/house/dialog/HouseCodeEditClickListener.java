/*
 * Handles clicks on the dialog's set-password button by opening the house-code edit screen for a
 * result, with click throttling from OnClickAspect. onClick builds an AspectJ join point from a
 * static part created once in the static block and hands it to aroundOnClick, which decides
 * whether the click goes through. startEditActivity then resolves the ARouter path to an activity
 * class, passes the house as the "data" extra and starts that activity with a
 * HouseCodeEditResultCallback. Throttling state lives in the clicked view's tag, so every click on
 * that view shares it.
 */
package com.eltenor.owner.module.house.dialog;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.meltevel.community.common.result.ActivityOnResultKit;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class HouseCodeEditClickListener implements View.OnClickListener{

    private static JoinPoint.StaticPart onClickStaticPart;

    final HouseCodeDialog dialog;

    static {
        initJoinPoints();
    }

    HouseCodeEditClickListener(HouseCodeDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HouseCodeDialog.java", HouseCodeEditClickListener.class);
        // Built once per class load. The signature names onClick(View) returning void, and
        // aroundOnClick reads it back to check for OnClickExcept.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house.dialog.HouseCodeDialog$2", "android.view.View", "v", "", "void"), 60);
    }

    private static final void startEditActivity(final HouseCodeEditClickListener thiz, final View v, JoinPoint sink) {
        Postcard postcard = ARouter.getInstance().build("/App/ActivityHouseCodeEdit")
                .withSerializable("data", thiz.dialog.house);
        // completion fills in the postcard's destination class from ARouter's route table, which
        // getDestination needs below.
        LogisticsCenter.completion(postcard);
        // Building the Intent by hand lets it go through ActivityOnResultKit, which delivers the
        // result to HouseCodeEditResultCallback instead of an onActivityResult override.
        Intent intent = new Intent(BaseDialog.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityOnResultKit.startActivityForResult(thiz.dialog.activity, intent, new HouseCodeEditResultCallback(thiz));
    }

    // Click throttling: the last click time is kept in the view's tag under key -7
    private static final void aroundOnClick(final HouseCodeEditClickListener thiz, final View v, JoinPoint joinPoint,
                                            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // proceeded records that startEditActivity has been entered, so an exception from it is
        // rethrown rather than triggering a second launch in the catch block.
        boolean proceeded = false;
        try {
            Signature sig = proceedingJoinPoint.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                boolean isAnnotationPresent = method != null && method.isAnnotationPresent(OnClickExcept.class);
                // A method annotated with OnClickExcept skips throttling entirely.
                if (isAnnotationPresent) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    startEditActivity(thiz, v, proceedingJoinPoint);
                    return;
                }
            }
            final View view = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // With no View among the arguments there is nothing to time, so the click always
            // proceeds.
            if (view == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                startEditActivity(thiz, v, proceedingJoinPoint);
                return;
            }
            Long last = (Long) view.getTag(-7);
            // The first click on a view stores its time and proceeds.
            if (last == null) {
                OnClickAspect.getTagKey();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                startEditActivity(thiz, v, proceedingJoinPoint);
                return;
            }
            // Later clicks proceed only once aspect.isIntervalElapsed accepts the stored time, and
            // each accepted click resets that time; a second tap that comes too soon falls through
            // and does nothing.
            if (aspect.isIntervalElapsed(last)) {
                OnClickAspect.getTagKey();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                startEditActivity(thiz, v, proceedingJoinPoint);
                return;
            }
            // Reaching this point means the click is dropped and the edit screen is not opened.
            OnClickAspect.getTagKey();
            String message = "throttle the click event, view id = " + view.getId();
        } catch (Throwable e) {
            // Errors thrown while deciding, before any launch, fall back to opening the editor, so
            // a failure in the throttling logic never blocks the click.
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            startEditActivity(thiz, v, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(final View v) {
        // Both this and target are the listener, and v is the only argument, which findClickedView
        // later searches.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        aroundOnClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
