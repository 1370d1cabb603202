/*
 * Builds a horizontal row of five star ImageViews in code. Each star's click listener passes its
 * 1-based position to setCount, which is the only place the score changes. setCount clamps the
 * value, repaints through updateStars, and calls the listener only when the clamped value differs
 * from the old one.
 */
package com.eltenor.owner.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltenor.owner.R;

/**
 * 描述：星级评分（1..星数）：点第 n 颗星得 n 分，前 n 颗亮起；分数变化时回调
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_TOTAL = 5;

    private int count;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Star size and gap are dp values converted to whole pixels: on a density-2 screen, a star
        // is 56 px square with a 12 px right margin.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_TOTAL; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = gap;
            final int value = i + 1;
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCount(value);
                }
            });
            addView(star, lp);
        }
        // Paints all five stars unlit, since count starts at 0.
        updateStars();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        int pre = this.count;
        // Clamps into 0..5: setCount(7) stores 5, setCount(-1) stores 0, and setCount(0) clears
        // every star.
        this.count = Math.max(0, Math.min(STAR_TOTAL, count));
        updateStars();
        // Tapping the star that equals the current score, or setting a value that clamps to the
        // current score, fires no callback.
        if (listener != null && pre != this.count) {
            listener.onRatingChange(this, pre, this.count);
        }
    }

    private void updateStars() {
        // Child i is lit when i < count: with count 3, children 0, 1 and 2 show the lit image.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count ? R.mipmap.star : R.mipmap.star_default);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(RatingBar ratingBar, int preCount, int curCount);
    }
}
