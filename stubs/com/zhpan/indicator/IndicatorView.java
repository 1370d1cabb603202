/*
 * Stand-in for ViewPagerIndicator (com.zhpan.indicator.IndicatorView), which no registry serves: a row of page
 * marks under a banner, the current page's mark in the checked colour and width. Styles: 0 circle, 2 dash,
 * 4 round rect.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the checked mark only at the page last given to onPageSelected and never reads the slide
 * mode, so in every mode the mark jumps from page to page. The library's IndicatorView follows the
 * scroll and animates the move by its slide mode.
 */
public class IndicatorView extends View {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private int style = STYLE_CIRCLE;
    private int slideMode;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float sliderGap;
    private int normalColor = Color.parseColor("#80FFFFFF");
    private int checkedColor = Color.WHITE;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = 8 * density;
        sliderHeight = 4 * density;
        sliderGap = 8 * density;
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
        return this;
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    /** Applies the settings; the indicator is redrawn at its new size. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private float markHeight() {
        return style == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0
                : (int) Math.ceil((pageSize - 1) * (normalWidth + sliderGap) + checkedWidth);
        int height = pageSize <= 0 ? 0 : (int) Math.ceil(markHeight());
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float height = markHeight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float w = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            if (style == STYLE_CIRCLE) {
                canvas.drawCircle(x + w / 2f, top + height / 2f, w / 2f, paint);
            } else {
                float markTop = top + (height - sliderHeight) / 2f;
                rect.set(x, markTop, x + w, markTop + sliderHeight);
                float radius = style == STYLE_ROUND_RECT ? sliderHeight / 2f : 0f;
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            x += w + sliderGap;
        }
    }
}
