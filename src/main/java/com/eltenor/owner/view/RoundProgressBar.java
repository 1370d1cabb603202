/*
 * A ring progress view: a light full circle, a blue arc from the top clockwise for progress out of
 * max, and the whole percent in the middle. Setters clamp values and call postInvalidate, so they
 * can be called off the UI thread.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：圆环进度条（0..max），中间显示百分比；setProgress 可在任意线程调用
 */
public class RoundProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * volatile so a progress value written on another thread is seen by onDraw on the UI thread.
     */
    private volatile int progress;
    private int max = 100;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.parseColor("#2F7BF6"));
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        // max is kept at 1 or more, so the divisions in onDraw never divide by zero; the current
        // progress is pulled down to fit.
        this.max = Math.max(1, max);
        progress = Math.min(progress, this.max);
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, getMax()));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset so the ring's outer edge stays inside the square the view
        // centres in its bounds.
        float inset = ringPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset + (getWidth() - size) / 2f, inset + (getHeight() - size) / 2f,
                (getWidth() + size) / 2f - inset, (getHeight() + size) / 2f - inset);
        ringPaint.setColor(Color.parseColor("#E5ECF9"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#2F7BF6"));
        // Starts at -90 degrees, the top; progress 25 of 100 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * progress / getMax(), false, ringPaint);
        // Integer division rounds down: progress 2 of max 3 shows 66%.
        int percent = 100 * progress / getMax();
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
