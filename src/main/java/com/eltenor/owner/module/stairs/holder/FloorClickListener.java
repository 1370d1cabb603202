/*
 * Click listener for the floor button of MyRecycleViewHolderFive; it forwards the holder's current
 * unit to the stairs listener.
 */
package com.eltenor.owner.module.stairs.holder;

import android.view.View;

class FloorClickListener implements View.OnClickListener {
    final MyRecycleViewHolderFive holder;
    final OnStairsClickListener onStairsClickListener;

    FloorClickListener(final MyRecycleViewHolderFive holder, final OnStairsClickListener onStairsClickListener) {
        this.holder = holder;
        this.onStairsClickListener = onStairsClickListener;
    }

    @Override
    public void onClick(View v) {
            if (onStairsClickListener != null) {
                // holder.unit is read on each click, so a recycled holder reports its latest bound
                // unit.
                onStairsClickListener.onFloorClick(holder.unit);
            }
    }

}
