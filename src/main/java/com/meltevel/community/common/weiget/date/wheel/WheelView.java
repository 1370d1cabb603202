package com.meltevel.community.common.weiget.date.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** One column of the time picker: a scrolling wheel of numbers. */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
