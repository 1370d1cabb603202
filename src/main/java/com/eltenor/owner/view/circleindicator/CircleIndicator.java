/*
 * Draws one dot per page of a ViewPager, filling the current page's dot white and the rest grey.
 * setViewPager attaches a page listener that moves the highlight. The data set observer, once the
 * caller registers it with the adapter, keeps the highlighted index within the page count and
 * triggers a new measure and redraw. Nothing is drawn when there are fewer than two pages.
 */
package com.eltenor.owner.view.circleindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under/over a ViewPager, one per page, the current page's dot filled white and the
 * others grey. It follows page changes and redraws when the adapter's data set changes.
 */
public class CircleIndicator extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    /**
     * Index of the highlighted dot, taken from the pager's current item.
     */
    private int current;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    /**
     * Not registered with any adapter here; it only runs once the caller registers it with the
     * pager's adapter.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (viewPager != null) {
                int count = getCount();
                // When the adapter has become empty, the index drops to 0; otherwise the next
                // check resets it to the pager's item, capped at the last page.
                if (current >= count) {
                    current = Math.max(0, count - 1);
                }
                if (count > 0) {
                    current = Math.min(viewPager.getCurrentItem(), count - 1);
                }
            }
            requestLayout();
            invalidate();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
        selectedPaint.setColor(Color.WHITE);
        normalPaint.setColor(Color.GRAY);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so its page changes stop moving this view's highlight.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            current = viewPager.getCurrentItem();
            viewPager.addOnPageChangeListener(pageListener);
        }
        requestLayout();
        invalidate();
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private int getCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height covers one dot diameter, the vertical padding, and one gap: at density 2 that is
        // 12 + 16 = 28 px plus padding.
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + gap);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // With zero or one page, no dots are drawn at all.
        if (count <= 1) {
            return;
        }
        float step = radius * 2 + gap;
        float total = step * count - gap;
        // The row is centred: with 3 dots, radius 6 and gap 16, step is 28 and the row spans 68
        // px, so in a 200 px view the centres sit at 72, 100 and 128.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * step, y, radius, i == current ? selectedPaint : normalPaint);
        }
    }
}
