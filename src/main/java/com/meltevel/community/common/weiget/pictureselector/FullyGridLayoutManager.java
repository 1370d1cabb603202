package com.meltevel.community.common.weiget.pictureselector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid for photo lists inside scrolling pages: it does not scroll itself. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
