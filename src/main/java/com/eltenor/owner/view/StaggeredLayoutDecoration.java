/*
 * Spacing for a staggered grid that gives each item half the space on every side, so neighbouring
 * items end up a full space apart; full-span items get no left or right space.
 */
package com.eltenor.owner.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 描述：瀑布流列表的间距：每项四周各留 space/2，左右两列之间与上下之间都是 space
 */
public class StaggeredLayoutDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public StaggeredLayoutDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving: space 20 gives 10 per side, but an odd space of 15 gives 7 per side, so
        // items end up 14 apart.
        int half = space / 2;
        outRect.set(half, half, half, half);
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).isFullSpan()) {
            // A full-span item keeps only its top and bottom space, so it reaches both side edges.
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
