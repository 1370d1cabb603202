/*
 * Callback fired when a photo grid item is clicked, telling whether that item is the camera entry.
 */
package com.eltenor.owner.photo;

import android.view.View;

public interface OnPhotoClickListener {


    /**
     * item的回调接口
     *
     * @param view， item的View
     * @param pos   ， 被 item的View的位置
     * @param isCamera ，这个item 是否是相机功能
     */
    void onPhotoClick(View view, int pos, boolean isCamera);
}
