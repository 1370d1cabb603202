/*
 * Adds no behaviour to the platform NumberPicker; each constructor only passes its arguments on.
 * DateTimeSheetHelper gives it its range and its texts through setDisplayedValues.
 */
package com.meltevel.community.common.weiget.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/** A wheel of texts (setDisplayedValues) for the date-time sheet. */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
