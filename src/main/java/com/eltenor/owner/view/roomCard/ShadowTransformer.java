package com.eltenor.owner.view.roomCard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Grows the settled card toward 1.1x and shrinks it back while the next card grows, driven only by
 * scroll callbacks.
 */
public class ShadowTransformer
        implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private ViewPager viewPager;

    private CardAdapter adapter;

    private float lastPositionOffset;

    private boolean scaleEnabled;

    /**
     * This transformer requires a {@link CardAdapter} as only the adapter knows what view is in
     * the pager at what position.
     */
    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.viewPager = viewPager;
        // Registers itself, so scaling follows every scroll of this pager.
        viewPager.addOnPageChangeListener(this);

        this.adapter = adapter;
    }

    /**
     * Scale the "central" card by a factor of 1.1.
     */
    public void setScaleEnabled(boolean scaleEnabled) {
        // Only a change of state animates; repeating the current value does nothing.
        if (this.scaleEnabled && !scaleEnabled) {
            View card = adapter.getCardView(viewPager.getCurrentItem());
            if (card != null) {
                card.animate().scaleY(1);
                card.animate().scaleX(1);
            }
        } else if (!this.scaleEnabled && scaleEnabled) {
            View card = adapter.getCardView(viewPager.getCurrentItem());
            if (card != null) {
                card.animate().scaleY(1.1f);
                card.animate().scaleX(1.1f);
            }
        }
        this.scaleEnabled = scaleEnabled;
    }

    /**
     * Left empty; all scaling happens in onPageScrolled.
     */
    @Override
    public void transformPage(View page, float position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = adapter.getBaseElevation();
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        // Direction comes from comparing with the previous offset, which starts at 0.
        boolean goingLeft = lastPositionOffset > positionOffset;

        // If we're going backwards, onPageScrolled receives the last position
        // instead of the current one
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        // Avoid crash on overscroll
        if (nextPosition > adapter.getCount() - 1 || realCurrentPosition > adapter.getCount() - 1) {
            return;
        }

        View currentCard = adapter.getCardView(realCurrentPosition);

        // This might be null if the views weren't created yet
        if (currentCard != null) {

            if (this.scaleEnabled) {
                // The two cards share 0.1 of extra scale, e.g. realOffset 0.25 gives current 1.075
                // and next 1.025.
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }
        }

        View nextCard = adapter.getCardView(nextPosition);

        // This might be null if the views weren't created yet
        if (nextCard != null) {
            if (this.scaleEnabled) {
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }
        }

        // Stored last so the next call can detect direction; the overscroll return skips this
        // update.
        lastPositionOffset = positionOffset;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {}
}
