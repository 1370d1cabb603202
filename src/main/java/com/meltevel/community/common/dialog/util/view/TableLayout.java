/*
 * Places the visible children of a RelativeLayout by setting their size and x/y offsets directly.
 * Each cell is a quarter of the width minus 30dp, and 100dp tall. Every measure pass rebuilds the
 * list of visible children and recomputes their positions. With auto height on, the measured
 * height becomes the bottom of the last cell.
 */
package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out its visible children in a grid of four columns.
 */
public class TableLayout extends RelativeLayout {

    private List<View> childViews;
    private boolean autoHeight = false;

    private int totalHeight=0;

    private Context context;


    /**
     * Converts dp to pixels with the display density, rounding to the nearest pixel; for example,
     * 15dp at density 2 is 30.5, which is cast to 30.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public boolean isAutoHeight() {
        return autoHeight;
    }

    public TableLayout(Context context) {
        super(context);
        this.context = context;
    }

    public TableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refreshViews();
        // refreshViews reads the width set by super.onMeasure, so it must run after that call.
        setMeasuredDimension(getMeasuredWidth(), autoHeight ? totalHeight : heightMeasureSpec);
    }

    public void refreshViews() {
        final int margin = dip2px(15);
        final int containerWidth = getMeasuredWidth();

        // Example: a 1080px container at density 3 gives (1080 - 90) / 4 = 247px per cell, and the
        // margin is 45px.
        final int width = (containerWidth - dip2px(30)) / 4;
        final int height = dip2px(100);

        childViews = new ArrayList<>();
        // Children that are not VISIBLE keep their old params and position and take no cell.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if(childAt.getVisibility()==View.VISIBLE) {
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                childAt.setLayoutParams(layoutParams);

                childViews.add(getChildAt(i));
            }
        }

        totalHeight=0;

        if (childViews != null && !childViews.isEmpty()) {

            for (int i = 0; i < childViews.size(); i++) {
                View view = childViews.get(i);
                int x = margin;
                int y = 0;
                if (i != 0) {
                    // Both coordinates are first advanced from the previous cell, which was placed
                    // earlier in this loop, by one cell plus one pixel. The branch then keeps only
                    // the one that applies. With 247px by 300px cells, cell 1 lands at x 293, y 0,
                    // and cell 4 at x 45, y 301.
                    x = (int) childViews.get(i - 1).getX() + width + 1;
                    y = (int) childViews.get(i - 1).getY() + height + 1;
                    if (i % 4 == 0) {
                        // start a new row
                        x = margin;
                    } else {
                        y = (int) childViews.get(i - 1).getY();
                    }

                }
                view.setY(y);
                view.setX(x);

                // Overwritten for each cell, so it ends as the bottom of the last visible cell,
                // which sits in the last row; it stays 0 when no child is visible.
                totalHeight= (int) (view.getY()+height);

            }
        }
    }

    /**
     * Returns this for chaining; the setting takes effect on the next measure pass.
     */
    public TableLayout setAutoHeight(boolean autoHeight) {
        this.autoHeight = autoHeight;
        return this;
    }
}
