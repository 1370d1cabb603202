/*
 * Display-only holder for row type 3; bind ignores the data and leaves the layout as inflated.
 */
package com.eltenor.owner.module.stairs.holder;

import android.view.View;

import com.eltenor.owner.bean.StairsResponseUnitBean;

public class MyRecycleViewHolderThree extends MyRecycleViewHolder {
    public MyRecycleViewHolderThree(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(StairsResponseUnitBean data) {
    }
}
