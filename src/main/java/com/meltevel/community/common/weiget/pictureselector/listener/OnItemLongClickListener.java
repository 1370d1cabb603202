package com.meltevel.community.common.weiget.pictureselector.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A long press on a photo cell: its holder, position and view (e.g. to start a drag). */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
