/*
 * A HorizontalScrollView holding one LinearLayout of equal-weight TextView tabs, rebuilt from the
 * entities on each setTabData. currentTab is the only selection state: updateTabStyles colours and
 * selects the matching child and invalidates, and onDraw paints a 20 dp by 3 dp bar centred under
 * that child. Each tab's SlidingTabClickListener calls back into onTabClicked. setCurrentTab never
 * notifies the listener.
 */
package com.eltenor.owner.base.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenor.owner.base.widget.tablayout.listener.CustomTabEntity;
import com.eltenor.owner.base.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 描述：可横向滚动的文字 Tab 栏：选中项为主色并带下划线；点击选中项以外的 Tab 回调 onTabSelect，
 * 再点已选中的回调 onTabReselect
 */
public class CommonScrollTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.parseColor("#2F7BF6");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    /**
     * The scroll view's only child. A child's index in it is its tab position, which onTabClicked,
     * setCurrentTab and onDraw all rely on.
     */
    final LinearLayout tabsContainer;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int currentTab;
    OnTabSelectListener listener;

    public CommonScrollTabLayout(Context context) {
        this(context, null);
    }

    public CommonScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the container at least as wide as the scroll view, so the weight-1 tabs can share
        // that full width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // ViewGroups skip their own onDraw unless this flag is cleared, and the indicator bar is
        // painted there.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        if (tabEntitys != null) {
            tabEntities.addAll(tabEntitys);
        }
        tabsContainer.removeAllViews();
        int padding = dp(12);
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setText(tabEntities.get(i).getTabTitle());
            // Each tab gets its own listener holding this layout. The tab's position is found at
            // click time from its index in tabsContainer, not stored in the listener.
            tab.setOnClickListener(new SlidingTabClickListener(this));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection if it still fits, otherwise moves it to the last tab: with
        // currentTab 4 and three new tabs, it becomes 2; with no tabs, it becomes 0. The listener
        // is not told.
        currentTab = Math.min(currentTab, Math.max(0, tabEntities.size() - 1));
        updateTabStyles();
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        // Out-of-range positions are ignored, which includes every position while there are no
        // tabs.
        if (currentTab < 0 || currentTab >= tabEntities.size()) {
            return;
        }
        this.currentTab = currentTab;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Scrolls so the tab sits mid-bar: a tab at left 600 and 100 wide in a 400-wide bar
            // gives 600 - 150 = 450. Tabs near the start give negative values, which are clamped
            // to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public TextView getTitleView(int position) {
        // getChildAt returns null for an index outside the built tabs, so this returns null for
        // such a position.
        return (TextView) tabsContainer.getChildAt(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A click on another tab selects it and reports onTabSelect; a click on the selected tab
     * reports onTabReselect.
     */
    void onTabClicked(View tab) {
        int position = tabsContainer.indexOfChild(tab);
        // A view that is no longer one of the current tabs, such as one removed by a later
        // setTabData, is ignored.
        if (position < 0) {
            return;
        }
        if (position != currentTab) {
            // The selection changes before the listener runs, so getCurrentTab inside onTabSelect
            // already returns the new position.
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentTab ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setSelected(i == currentTab);
        }
        // Triggers onDraw so the indicator moves to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null when there are no tabs, so nothing is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        int width = dp(20);
        // With density 2, a tab spanning 100 to 300 px gets a bar from 180 to 220 px along the
        // bottom 6 px of the view.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(center - width / 2f, getHeight() - dp(3), center + width / 2f, getHeight(), indicatorPaint);
    }

    private int dp(float dp) {
        // Converts dp to pixels by truncation: 3 dp at density 1.5 gives 4, not 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
