/*
 * Adds itemSpace pixels to the left of every item except the one at layout position 0, so gaps
 * appear only between items.
 */
package com.eltenor.owner.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平space 设置
 */
public class HouseKeeperDecoration extends RecyclerView.ItemDecoration {

    private int itemSpace;

    public HouseKeeperDecoration(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = itemSpace;
        // The first item sits flush against the list's start edge.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 0;
        }
    }
}
