/*
 * Click handler for a row in the lower list. It turns the holder's adapter position into an index
 * into allChannelMenus and asks the adapter to add that menu to the selected list, unless the menu
 * is already selected or the index is out of range.
 */
package com.eltenor.owner.module.menu.adapter;

import android.view.View;

import com.eltenor.owner.bean.menu.ChannelMenu;

class AllItemClickListener implements View.OnClickListener {
  final ChannelMenuEditAdapter adapter;
  final ChannelMenuEditAdapter.AllItemViewHolder viewHolder;


  AllItemClickListener(final ChannelMenuEditAdapter adapter,
                       final ChannelMenuEditAdapter.AllItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public void onClick(final View v) {
    int position = this.viewHolder.getAdapterPosition();
    // Subtracts the selected count and the two header rows; with 3 selected menus, position 7
    // gives index 7 - 3 - 2 = 2.
    int itemPosition = position - this.adapter.selectedChannelMenus.size() - 2;
    ChannelMenu itemMenu;
    // Starts as true so that an index outside the list is ignored the same way as an already
    // selected menu; for example, NO_POSITION (-1) leads to a negative index and no action.
    boolean isSelected = true;
    if (itemPosition >= 0 && itemPosition <= this.adapter.allChannelMenus.size() - 1) {
      itemMenu = this.adapter.allChannelMenus.get(itemPosition);
      isSelected = this.adapter.selectedChannelMenus.contains(itemMenu);
    }
    if (isSelected) {
      return;
    }

    this.adapter.addToSelected(this.viewHolder, false);
  }
}
