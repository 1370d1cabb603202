/*
 * A LinearLayout that adds a card look only where the layout left it unset. With no background, it
 * gets a white GradientDrawable with 8 dp corners; with elevation 0, it gets 3 dp of elevation. An
 * explicit background or non-zero elevation is kept.
 */
package com.eltenor.owner.base.widget.shadow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 描述：带阴影的卡片容器（LinearLayout）：没设背景时用白色圆角背景，并抬高一点产生阴影
 */
public class ShadowLinearLayout extends LinearLayout {
    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(8 * density);
            setBackground(card);
        }
        // Elevation 0 counts as unset, so android:elevation set to 0dp in XML is still raised to 3
        // dp; at density 3, that is 9 px.
        if (getElevation() == 0) {
            setElevation(3 * density);
        }
    }
}
