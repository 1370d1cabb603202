/*
 * Static shortcuts over DialogX's WaitDialog and TipDialog for showing and dismissing a wait
 * dialog and for showing error, success and warning tips. Each kind comes in four forms: by string
 * resource id or plain string, and with or without an Activity to show it in. The tip methods
 * return TipDialog.show's result typed as WaitDialog.
 */
package com.meltevel.community.common.dialog;

import android.app.Activity;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class WaitDialogHelper {

    /**
     * Dismisses without naming an activity; dismissWaitDialogIn below passes one to
     * WaitDialog.dismiss.
     */
    public static void dismissWaitDialog(){
        WaitDialog.dismiss();
    }

    public static void dismissWaitDialogIn(Activity activity){
        WaitDialog.dismiss(activity);
    }

    /**
     * Returns the shown dialog so callers can keep a handle to it.
     */
    public static WaitDialog showWaitDialogRes(int msgResId){
        return WaitDialog.show(msgResId);
    }

    public static WaitDialog showWaitDialogResIn(Activity activity, int msgResId){
        return WaitDialog.show(activity, msgResId);
    }

    public static WaitDialog showWaitDialogIn(Activity activity, String msg){
        return WaitDialog.show(activity, msg);
    }

    public static WaitDialog showWaitDialog(String msg){
        return WaitDialog.show(msg);
    }

    /**
     * The three tip groups below differ only in the type constant passed: ERROR, SUCCESS or
     * WARNING.
     */
    public static WaitDialog showErrorTipRes(int msgResId){
        return TipDialog.show(msgResId, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showErrorTipResIn(Activity activity, int msgResId){
        return TipDialog.show(activity, msgResId, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showErrorTipIn(Activity activity, String msg){
        return TipDialog.show(activity, msg, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showErrorTip(String msg){
        return TipDialog.show(msg, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showSuccessTipRes(int msgResId){
        return TipDialog.show(msgResId, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showSuccessTipResIn(Activity activity, int msgResId){
        return TipDialog.show(activity, msgResId, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showSuccessTipIn(Activity activity, String msg){
        return TipDialog.show(activity, msg, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showSuccessTip(String msg){
        return TipDialog.show(msg, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showWarningTipRes(int msgResId){
        return TipDialog.show(msgResId, WaitDialog.TYPE.WARNING);
    }

    public static WaitDialog showWarningTipResIn(Activity activity, int msgResId){
        return TipDialog.show(activity, msgResId, WaitDialog.TYPE.WARNING);
    }

    public static WaitDialog showWarningTipIn(Activity activity, String msg){
        return TipDialog.show(activity, msg, WaitDialog.TYPE.WARNING);
    }

    public static WaitDialog showWarningTip(String msg){
        return TipDialog.show(msg, WaitDialog.TYPE.WARNING);
    }

}
