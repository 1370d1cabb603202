/*
 * Lets a staggered grid report its full content size. onMeasure measures every adapter item
 * through measureItem and drops each one into the currently shortest column found by findMinIndex.
 * The tallest column, from findMax, becomes the size along the scroll axis. A dimension given in
 * EXACTLY mode keeps its given size.
 */
package com.eltenor.owner.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class NestedScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Scratch output of measureItem, reused for every item: index 0 is the width plus horizontal
     * margins, and index 1 is the height plus vertical margins.
     */
    private int measuredSize[] = new int[2];
    /**
     * Running total for each span, rebuilt from zero on every onMeasure call.
     */
    private int[] columnHeights;

    public NestedScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * 找出最大值
     */

    private int findMax(int[] columnHeights) {
        // Starts from the first element, so the array must hold at least one entry.
        int max = columnHeights[0];
        for (int i : columnHeights) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }


    /**
     * 找到找出当前最小高度的索引
     */
    private int findMinIndex(int[] columnHeights) {
        int min = columnHeights[0];
        int minIndex = 0;
        for (int i = 0; i < columnHeights.length; i++) {
            // Strict less-than sends ties to the lowest index: {0, 0} gives 0, and after adding
            // 300 the array {300, 0} gives 1.
            if (columnHeights[i] < min) {
                min = columnHeights[i];
                minIndex = i;
            }
        }
        return minIndex;
    }

    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSize) {
        // Positions past the item count leave measuredSize holding the previous item's values; an
        // exception below clears it.
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);//注意：这里可能会报一个IndexOutOfBoundsException
                //adapter中的绑定数据方法已经执行了
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                    // getChildMeasureSpec subtracts the padding again, so the padding that
                    // onMeasure adds into the spec cancels out here.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);

                    measuredSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredSize[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;

                    // The measured view is handed back to the recycler so that layout can reuse
                    // it.
                    recycler.recycleView(view);
                }

            } catch (Exception e) {
                e.printStackTrace();
                measuredSize[0] = 0;
                measuredSize[1] = 0;
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        final int itemCount = getItemCount();
        columnHeights = new int[getSpanCount()];
        if (itemCount > 0) {
            //对于列表(recyclerView)的宽高一般是精准模式，而item的高度是由宽度和样式等因素来决定
            //所以item的测量应该使用的是非精准模式，这样才完整测量出item的宽高
            for (int i = 0; i < itemCount; i++) {
                // In vertical mode with a known width, each item gets an exact column width. For
                // example, width 1080 with padding 20 on each side and 2 spans gives (1080 - 40) /
                // 2 + 40 = 560, and once measureItem removes the 40 of padding the item is 520
                // wide.
                int itemWidthSpec = getOrientation() == RecyclerView.VERTICAL && widthMode != View.MeasureSpec.UNSPECIFIED
                        ? View.MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - getPaddingLeft() - getPaddingRight()) / getSpanCount()
                                + getPaddingLeft() + getPaddingRight(), View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                int itemHeightSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                measureItem(recycler, i, itemWidthSpec, itemHeightSpec, measuredSize);
                // Vertical grids add item heights to a column and horizontal grids add widths;
                // each item goes to the column with the smallest total so far.
                if (getOrientation() == RecyclerView.VERTICAL) {
                    columnHeights[findMinIndex(columnHeights)] += measuredSize[1];
                } else {
                    columnHeights[findMinIndex(columnHeights)] += measuredSize[0];
                }
            }
        }

        int maxHeight = 0, maxWidth = 0;
        if (getOrientation() == RecyclerView.VERTICAL) {
            maxHeight = findMax(columnHeights);
        } else {
            maxWidth = findMax(columnHeights);
        }

        // With zero items every column stays 0, so any dimension not in EXACTLY mode measures 0.
        setMeasuredDimension(
                widthMode == View.MeasureSpec.EXACTLY ? widthSize : maxWidth ,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : maxHeight
        );
    }

}
