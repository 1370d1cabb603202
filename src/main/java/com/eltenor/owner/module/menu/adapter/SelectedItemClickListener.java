package com.eltenor.owner.module.menu.adapter;

import android.view.View;

/**
 * Click listener for a selected row's name and edit views; each click asks the adapter to remove
 * that holder's menu from the selected list.
 */
class SelectedItemClickListener implements View.OnClickListener {
  final ChannelMenuEditAdapter adapter;
  final ChannelMenuEditAdapter.SelectedItemViewHolder viewHolder;

  SelectedItemClickListener(final ChannelMenuEditAdapter adapter,
                            final ChannelMenuEditAdapter.SelectedItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public void onClick(final View v) {
    this.adapter.removeSelectedItem(this.viewHolder);
  }
}
