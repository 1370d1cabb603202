/*
 * Holder for row type 2. Its only behaviour is a refresh view that calls the listener's onRefresh,
 * and bind ignores the unit data.
 */
package com.eltenor.owner.module.stairs.holder;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.StairsResponseUnitBean;

public class MyRecycleViewHolderTwo extends MyRecycleViewHolder {
    private OnStairsClickListener listener;

    public MyRecycleViewHolderTwo(View itemView, final OnStairsClickListener onStairsClickListener) {
        super(itemView);

        this.listener = onStairsClickListener;
        itemView.findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this, onStairsClickListener));
    }

    @Override
    public void bind(StairsResponseUnitBean data) {

    }
}
