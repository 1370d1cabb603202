/*
 * Stand-in for com.huawei.hms.scankit.ViewfinderView (Huawei ScanKit, served by no registry): the frame drawn over the
 * camera picture; here a plain view.
 */
package com.huawei.hms.scankit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
