/*
 * Touch listener that gives a share item's icon a pressed look: the filter is set on press and
 * removed on release or cancel.
 */
package com.eltenor.owner.base.architecture.share;

import android.view.MotionEvent;
import android.view.View;

import com.meltevel.community.common.dialog.view.ItemImageView;

class ItemTouchListener implements View.OnTouchListener {

    final ShareItemsBinder binder;
    final ItemImageView imgIcon;

    ItemTouchListener(ShareItemsBinder binder, ItemImageView imgIcon) {
        this.binder = binder;
        this.imgIcon = imgIcon;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 0, 1 and 3 are MotionEvent's down, up and cancel actions; any other action leaves the
        // icon as it is.
        switch (motionEvent.getAction()) {
            case 0: {
                imgIcon.setFilter();
                break;
            }
            case 1:
            case 3: {
                imgIcon.removeFilter();
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the item's click listener still fires.
        return false;
    }
}
