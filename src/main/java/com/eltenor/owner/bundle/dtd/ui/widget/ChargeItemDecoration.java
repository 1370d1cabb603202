/*
 * Spaces grid items by giving each one a bottom gap and a left gap of space, except that items in
 * the first column get no left gap.
 */
package com.eltenor.owner.bundle.dtd.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChargeItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;

    public ChargeItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        // Position modulo spanCount finds the first column: with spanCount 3, positions 0, 3 and 6
        // get left 0. spanCount must be nonzero, or this throws ArithmeticException.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
