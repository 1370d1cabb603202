package com.eltenor.owner.module.house.addressbook;

import android.view.View;

// Repeated clicks are throttled by the click aspect woven into onClick at build time.
class ThrottledClickListener implements View.OnClickListener {
    final AddressBookAdapter2 adapter;
    final AddressBookAdapter2.ContactViewHolder holder;

    ThrottledClickListener(final AddressBookAdapter2 adapter, final AddressBookAdapter2.ContactViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The layout position indexes displayMembers, so it matches the visible filtered row
        // rather than the full list.
        int adapterPosition = holder.getLayoutPosition();
        // Constructed only when itemClickListener is non-null, so the listener is present when a
        // click arrives.
        adapter.itemClickListener.onItemClick(holder.itemView, adapterPosition);
    }
}
