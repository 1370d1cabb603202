package com.meltevel.community.common.dialog;

import android.app.Activity;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class WaitDialogHelper {

    /**
     * Closes the wait dialog without naming an activity; the In variants below target a given
     * activity.
     */
    public static void dismissWaitDialog(){
        WaitDialog.B6();
    }

    public static void dismissWaitDialogIn(Activity activity){
        WaitDialog.D6(activity);
    }

    public static WaitDialog showWaitDialogRes(int msgResId){
        return WaitDialog.d8(msgResId);
    }

    public static WaitDialog showWaitDialogResIn(Activity activity, int msgResId){
        return WaitDialog.h8(activity, msgResId);
    }

    public static WaitDialog showWaitDialogIn(Activity activity, String msg){
        return WaitDialog.j8(activity, msg);
    }

    public static WaitDialog showWaitDialog(String msg){
        return WaitDialog.l8(msg);
    }

    /**
     * The tip helpers below return the TipDialog as a WaitDialog. The Res variants take a string
     * resource id, and the In variants bind the tip to the given activity.
     */
    public static WaitDialog showErrorTipRes(int msgResId){
        return TipDialog.G8(msgResId, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showErrorTipResIn(Activity activity, int msgResId){
        return TipDialog.I8(activity, msgResId, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showErrorTipIn(Activity activity, String msg){
        return TipDialog.K8(activity, msg, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showErrorTip(String msg){
        return TipDialog.M8(msg, WaitDialog.TYPE.ERROR);
    }

    public static WaitDialog showSuccessTipRes(int msgResId){
        return TipDialog.G8(msgResId, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showSuccessTipResIn(Activity activity, int msgResId){
        return TipDialog.I8(activity, msgResId, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showSuccessTipIn(Activity activity, String msg){
        return TipDialog.K8(activity, msg, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showSuccessTip(String msg){
        return TipDialog.M8(msg, WaitDialog.TYPE.SUCCESS);
    }

    public static WaitDialog showWarningTipRes(int msgResId){
        return TipDialog.G8(msgResId, WaitDialog.TYPE.WARNING);
    }

    public static WaitDialog showWarningTipResIn(Activity activity, int msgResId){
        return TipDialog.I8(activity, msgResId, WaitDialog.TYPE.WARNING);
    }

    public static WaitDialog showWarningTipIn(Activity activity, String msg){
        return TipDialog.K8(activity, msg, WaitDialog.TYPE.WARNING);
    }

    public static WaitDialog showWarningTip(String msg){
        return TipDialog.M8(msg, WaitDialog.TYPE.WARNING);
    }

}
