/*
 * A TextView whose single GradientDrawable background is reapplied by applyBackground from three
 * fields: fill colour, stroke width and stroke colour. Each setter stores its value and reapplies
 * all three, so changes add up instead of resetting each other.
 */
package com.eltenor.owner.base.widget.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 描述：Tab 上的消息角标：红底白字的圆角块，可带描边（MsgViewHelper 设置大小与数字）
 */
public class MsgView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.parseColor("#F6403F");
    /**
     * Starts at 0, so the badge has no border until setStrokeWidth is called; the width is in
     * pixels.
     */
    private int strokeWidth;
    private int strokeColor = Color.WHITE;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setIncludeFontPadding(false);
        // A radius far larger than any badge makes the ends fully round: a square badge draws as a
        // circle, a wider one as a pill.
        background.setCornerRadius(1000);
        applyBackground();
    }

    private void applyBackground() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }

    /**
     * Overrides View.setBackgroundColor so the call recolours the rounded shape instead of
     * replacing it with a plain colour drawable.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
