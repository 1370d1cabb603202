/*
 * Static shortcuts that show a DialogX PopTip from a string resource id or a plain string.
 */
package com.meltevel.community.common.dialog;

import com.kongzue.dialogx.dialogs.PopTip;

public class PopTipHelper {

    public static void showPopTipRes(int msgResId){
        PopTip.show(msgResId);
    }

    /** Same as showPopTip. */
    public static void show(String msg){
        showPopTip(msg);
    }

    public static void showPopTip(String msg){
        PopTip.show(msg);
    }
}
