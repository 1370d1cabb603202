package com.meltevel.community.common.dialog;

import com.meltevel.community.common.util.ToastUtils;

/** A short toast from any thread. */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void show(CharSequence message) {
        ToastUtils.showShort(message);
    }
}
