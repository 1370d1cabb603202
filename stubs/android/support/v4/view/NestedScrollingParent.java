/*
 * Stand-in for the support library's android.support.v4.view.NestedScrollingParent (support-compat, not on the
 * class path: the app uses AndroidX). The served SmartRefreshLayout 2.1.0 (refresh-layout-kernel) was compiled
 * against it and names it as an interface it implements, so javac and the class loader need the type. Its
 * methods are the ones SmartRefreshLayout implements (the same as androidx.core.view.NestedScrollingParent).
 */
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
