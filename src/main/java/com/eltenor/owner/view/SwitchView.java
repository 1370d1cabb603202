/*
 * A switch control whose isOpened and setOpened calls only read and write its checked state, so
 * setting it fires the usual checked-change handling.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 描述：开关控件，点击切换开/关；isOpened / setOpened 读写状态
 */
public class SwitchView extends SwitchCompat {
    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return isChecked();
    }

    public void setOpened(boolean opened) {
        setChecked(opened);
    }
}
