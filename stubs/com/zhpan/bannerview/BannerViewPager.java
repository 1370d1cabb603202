/*
 * Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BannerViewPager), which no registry serves: a banner on a
 * ViewPager2 that shows one page per item through a BaseBannerAdapter, can loop and turn pages by itself every
 * interval (paused while touched, off-screen, or while its lifecycle is paused), reports page clicks and page
 * changes with the item's position, and draws a page indicator (its own, or an IndicatorView given to it).
 * Set up with the chained setters, then create(data); refreshData(data) swaps the items.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the page style it is given but never reads it, so setPageStyle changes nothing here.
 * Neighbouring pages show whenever a reveal width is set, even with style 0, and no page is scaled
 * or overlapped. The library instead lays out the neighbouring pages by that style.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private final IndicatorView ownIndicator;
    private IndicatorView indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> pageChangeCallbacks = new ArrayList<>();

    private BaseBannerAdapter<T, ?> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int scrollDuration;
    private int pageMargin;
    private int revealLeft = -1;
    private int revealRight = -1;
    private int pageStyle;
    private float roundRadius;
    private boolean looping;
    private int indicatorVisibility = View.VISIBLE;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int indicatorGap = -1;
    private int indicatorNormalWidth = -1;
    private int indicatorCheckedWidth = -1;
    private int indicatorHeight = -1;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;
    private boolean indicatorColorSet;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int size = adapter == null ? 0 : adapter.getListSize();
            if (size > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (!adapter.isLooping() && next >= size) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ownIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(ownIndicator, lp);
        indicatorView = ownIndicator;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(pageChangeCallbacks)) {
                    c.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                indicatorView.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(pageChangeCallbacks)) {
                    c.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(pageChangeCallbacks)) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    // ---- set-up ----

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T, ?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, ?> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageChangeCallbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            canLoop = true;
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (!canLoop) {
            autoPlay = false;
        }
        return this;
    }

    /** Milliseconds between two automatic page turns. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Kept for the callers; ViewPager2 turns pages at its own smooth-scroll speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    /** Space between two pages, in pixels. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** How much of the neighbouring pages shows on both sides, in pixels. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        this.revealLeft = leftRevealWidth;
        this.revealRight = rightRevealWidth;
        return this;
    }

    /** The page style (0 one page; others show the neighbours by the reveal width). */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    /** Rounds the banner's corners, radius in pixels. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        this.roundRadius = radius;
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundRadius);
                }
            });
            setClipToOutline(true);
        }
        return this;
    }

    public BannerViewPager<T> setRoundRect(int radius) {
        return setRoundCorner(radius);
    }

    /** Pauses the automatic page turns while the lifecycle is paused, and resumes them after. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    startLoop();
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    stopLoop();
                }
            }
        });
        return this;
    }

    // ---- indicator (the settings are applied when the data is set) ----

    /** Draws the page marks in this view instead of the banner's own indicator. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        if (indicatorView != null) {
            ownIndicator.setVisibility(View.GONE);
            this.indicatorView = indicatorView;
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorNormalWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        indicatorColorSet = true;
        return this;
    }

    // ---- data ----

    public void create() {
        create(new ArrayList<T>());
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.setCanLoop(canLoop);
        adapter.setData(data);
        adapter.setPageClickListener(new BaseBannerAdapter.PageClickListener() {
            @Override
            public void onPageClick(int realPosition) {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(realPosition);
                }
            }
        });
        applyPageLayout();
        viewPager.setAdapter(adapter);
        resetCurrentItem();
        updateIndicator();
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (adapter == null || list == null) {
            return;
        }
        stopLoop();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        resetCurrentItem();
        updateIndicator();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<T>() : adapter.getData();
    }

    /** The position of the shown item in the data. */
    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.getListSize()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        int target = current - realPosition(current) + item;
        viewPager.setCurrentItem(target, smoothScroll);
    }

    private void resetCurrentItem() {
        int size = adapter.getListSize();
        if (adapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_COUNT / 2;
            viewPager.setCurrentItem(middle - middle % size, false);
        } else {
            viewPager.setCurrentItem(0, false);
        }
    }

    private void updateIndicator() {
        indicatorView.setVisibility(indicatorVisibility);
        indicatorView.setIndicatorStyle(indicatorStyle).setSlideMode(indicatorSlideMode);
        if (indicatorGap >= 0) {
            indicatorView.setSliderGap(indicatorGap);
        }
        if (indicatorNormalWidth >= 0) {
            indicatorView.setSliderWidth(indicatorNormalWidth, indicatorCheckedWidth);
        }
        if (indicatorHeight >= 0) {
            indicatorView.setSliderHeight(indicatorHeight);
        }
        if (indicatorColorSet) {
            indicatorView.setSliderColor(indicatorNormalColor, indicatorCheckedColor);
        }
        indicatorView.setPageSize(adapter.getListSize());
        indicatorView.onPageSelected(getCurrentItem());
        indicatorView.notifyDataChanged();
    }

    private void applyPageLayout() {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView && revealLeft >= 0) {
            RecyclerView recyclerView = (RecyclerView) child;
            int start = revealLeft + pageMargin;
            int end = revealRight + pageMargin;
            if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(start, 0, end, 0);
            } else {
                recyclerView.setPadding(0, start, 0, end);
            }
            recyclerView.setClipToPadding(false);
        }
        if (pageMargin > 0) {
            viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        }
    }

    // ---- automatic page turns ----

    public void startLoop() {
        if (looping || !autoPlay || adapter == null || adapter.getListSize() <= 1) {
            return;
        }
        looping = true;
        handler.postDelayed(loopTask, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
