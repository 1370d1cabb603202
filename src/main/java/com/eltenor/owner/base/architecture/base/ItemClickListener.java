package com.eltenor.owner.base.architecture.base;

import android.view.View;

/**
 * Item点击监听器<br>
 * 回调当前Item的View及其位置
 */
class ItemClickListener implements View.OnClickListener {
    final BaseAdapter adapter;
    final BaseHolder holder;
    ItemClickListener(final BaseAdapter adapter, final BaseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is resolved at click time. This is only registered when a click listener
        // exists, but clearing the listener afterwards would cause a NullPointerException here.
        adapter.itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
    }
}
