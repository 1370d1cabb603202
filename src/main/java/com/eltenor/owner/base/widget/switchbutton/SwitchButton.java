/*
 * Adds nothing to SwitchCompat beyond its two constructors, so checked state, listeners and
 * styling all come from SwitchCompat.
 */
package com.eltenor.owner.base.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 描述：开关按钮（选中即打开）
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
