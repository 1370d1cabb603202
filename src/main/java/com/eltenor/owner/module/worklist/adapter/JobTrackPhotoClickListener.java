/*
 * Handles a tap on a track row's thumbnail: it copies that row's picture URLs into a new list and
 * opens the preview at the first picture, doing nothing when the row has no pictures.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.view.View;

import java.util.ArrayList;

class JobTrackPhotoClickListener implements View.OnClickListener {

    final JobTrackAdapter outer;
    /**
     * Fixed at bind time, while items is read at click time.
     */
    final int position;

    JobTrackPhotoClickListener(JobTrackAdapter adapter,int pos) {
        outer = adapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {

        ArrayList<String> urls = new ArrayList<>();

        if (outer.items.get(position).getPicList() != null && outer.items.get(position).getPicList().size() > 0) {
            urls.addAll(outer.items.get(position).getPicList());
            outer.openPhotoPreview(0, urls);

        }


    }
}
