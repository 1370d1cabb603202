/*
 * Click listener for the refresh view of MyRecycleViewHolderTwo. It ignores the holder and the
 * clicked view and only calls onRefresh when a listener was supplied.
 */
package com.eltenor.owner.module.stairs.holder;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final MyRecycleViewHolderTwo holder;
    final OnStairsClickListener onStairsClickListener;

    RefreshClickListener(final MyRecycleViewHolderTwo holder, final OnStairsClickListener onStairsClickListener) {
        this.holder = holder;
        this.onStairsClickListener = onStairsClickListener;
    }


    @Override
    public void onClick(View v) {
        if (onStairsClickListener != null) {
            onStairsClickListener.onRefresh();
        }
    }
}
