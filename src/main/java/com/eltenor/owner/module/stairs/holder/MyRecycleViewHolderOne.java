/*
 * Display-only holder for row type 1; it binds nothing, so its layout shows as inflated.
 */
package com.eltenor.owner.module.stairs.holder;

import android.view.View;

import com.eltenor.owner.bean.StairsResponseUnitBean;

public class MyRecycleViewHolderOne extends MyRecycleViewHolder {
    public MyRecycleViewHolderOne(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(StairsResponseUnitBean data) {
    }
}
