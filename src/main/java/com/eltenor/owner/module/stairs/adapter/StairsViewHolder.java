/*
 * Common base for the stairs row holders, letting the adapter bind any row type through one
 * method.
 */
package com.eltenor.owner.module.stairs.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;

public abstract class StairsViewHolder extends RecyclerView.ViewHolder {

    public StairsViewHolder(View itemView) {
        super(itemView);
    }


    public abstract void bind(StairsResponseUnitBean unit);

}
