/*
 * Opens the photo preview at the first photo when the cover image is tapped. It does nothing while
 * the activity holds no photo URLs.
 */
package com.eltenor.owner.module.worklist;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final WorkDetailActivity activity;

    PhotoClickListener(final WorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.photoUrls!=null && activity.photoUrls.size()>0) {
                activity.previewPhotos(0, activity.photoUrls);
            }
    }
}
