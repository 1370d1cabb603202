/*
 * A text label with a thin rounded outline whose colour matches its text. The border drawable is
 * shared, so each setBorderColor call changes the stroke, the background and the text colour
 * together.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描述：带圆角描边的文字标签（状态、类型）；setBorderColor 同时设置描边与文字颜色
 */
public class TextViewBorder extends AppCompatTextView {
    private final GradientDrawable border = new GradientDrawable();

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        border.setCornerRadius(2 * density);
        border.setColor(Color.TRANSPARENT);
        // The initial outline takes the text colour set in the layout.
        setBorderColor(getCurrentTextColor());
        int h = (int) (4 * density);
        // Adds 4dp horizontal padding only when the layout gave no left or right padding, so any
        // padding given in the layout is kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(h, getPaddingTop(), h, getPaddingBottom());
        }
    }

    public void setBorderColor(int color) {
        // The stroke is about 1dp but never under 1 px: density 0.75 still gives a 1 px line.
        border.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color);
        setBackground(border);
        setTextColor(color);
    }
}
