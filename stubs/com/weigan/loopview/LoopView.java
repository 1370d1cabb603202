/*
 * Stand-in for LoopView (com.weigan.loopview.LoopView), which no registry serves: the wheel picker view that the
 * layout layout_wheel_date places five times. The app's code only looks the wheels up, so the view is a plain
 * view with the constructors the layout inflater needs.
 */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoopView extends View {
    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
