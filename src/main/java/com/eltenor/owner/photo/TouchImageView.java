package com.eltenor.owner.photo;

import android.content.Context;
import android.util.AttributeSet;

import com.eltenor.owner.photoview.PhotoView;

/**
 * The pager's image: a photo that can be pinched, dragged and double-tapped to zoom.
 */
public class TouchImageView extends PhotoView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
