/*
 * Base holder for the stairs list: every row type binds itself from a unit bean.
 */
package com.eltenor.owner.module.stairs.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.bean.StairsResponseUnitBean;

public abstract class MyRecycleViewHolder extends RecyclerView.ViewHolder {
    public MyRecycleViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(StairsResponseUnitBean data);
}
