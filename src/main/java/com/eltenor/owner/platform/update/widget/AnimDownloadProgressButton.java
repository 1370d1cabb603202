/*
 * A text view that paints a rounded bar behind its text. The bar is a pale track with a darker
 * fill clipped to the download percentage. Callers set state and progress, and each setter calls
 * invalidate so that onDraw repaints from the stored fields. Only STATE_DOWNLOADING shows a
 * partial bar; the other states draw the bar fully filled.
 */
package com.eltenor.owner.platform.update.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 下载进度按钮: a button that shows its text over a bar filled to the download progress.
 * States: {@link #STATE_NORMAL} (start), {@link #STATE_DOWNLOADING}, {@link #STATE_INSTALLING}.
 */
public class AnimDownloadProgressButton extends AppCompatTextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_INSTALLING = 2;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Plain ints, so any value other than STATE_DOWNLOADING draws as a full bar.
     */
    private int state = STATE_NORMAL;
    private float progress;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        backPaint.setColor(Color.parseColor("#90CAF9"));
        progressPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(float progress) {
        // Clamps the value, so -5 becomes 0 and 130 becomes 100. The fill width therefore never
        // goes past the view.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /** Shows the text followed by the percentage, and moves the bar to it. */
    public void setProgressText(String text, float progress) {
        setProgress(progress);
        // Uses the clamped value, cut to an int. For example, "Downloading " with 42.7 shows
        // "Downloading 42%", and 120 shows 100%.
        setText(text + (int) this.progress + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as the corner radius turns the bar into a pill shape.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        // The bar is drawn fully in the fill colour unless the state is downloading with less than
        // 100 percent, so normal and installing always look complete.
        boolean filled = state != STATE_DOWNLOADING || progress >= 100;
        canvas.drawRoundRect(rect, radius, radius, filled ? progressPaint : backPaint);
        if (!filled && progress > 0) {
            canvas.save();
            // The clip keeps only the left part of the second rounded rect. For example, at width
            // 200 and 30 percent it keeps 60 pixels, so the fill keeps the rounded left end.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
            canvas.restore();
        }
        // The text is drawn last, so it stays readable on top of the bar.
        super.onDraw(canvas);
    }
}
