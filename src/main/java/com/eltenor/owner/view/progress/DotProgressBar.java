/*
 * Draws three dots across its width and moves the highlight one dot every 300 ms. showNow makes
 * the bar visible and restarts the step Runnable on the view's own message queue. hideNow,
 * detaching from the window, or the view no longer being VISIBLE stops it. activeDot is the only
 * state; step writes it and onDraw reads it.
 */
package com.eltenor.owner.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：三个圆点依次高亮的加载进度条；showNow 显示并开始动画，hideNow 隐藏
 */
public class DotProgressBar extends View {
    private static final int DOT_COUNT = 3;
    private static final long STEP_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeDot;

    /**
     * Each run advances activeDot cyclically (2 wraps to 0) and redraws, then reposts itself only
     * while visible, so a hidden bar stops after at most one more step.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            activeDot = (activeDot + 1) % DOT_COUNT;
            invalidate();
            if (getVisibility() == VISIBLE) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public DotProgressBar(Context context) {
        this(context, null);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNow() {
        setVisibility(VISIBLE);
        // Removing first keeps repeated showNow calls from stacking several loops that would step
        // faster.
        removeCallbacks(step);
        postDelayed(step, STEP_MS);
    }

    public void hideNow() {
        removeCallbacks(step);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48dp by 16dp, resolved against the parent's specs; at density 2 that is 96 by
        // 32 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step so the Runnable does not keep running after the view leaves the
        // window.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) DOT_COUNT;
        // The radius is a quarter of the smaller of slot width and height; a 96x32 view gives
        // slots of 32 and a radius of 8.
        float radius = Math.min(slot, getHeight()) / 4f;
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setColor(i == activeDot ? Color.parseColor("#2F7BF6") : Color.parseColor("#C7D7F5"));
            canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
