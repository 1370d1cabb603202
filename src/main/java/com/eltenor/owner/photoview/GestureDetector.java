package com.eltenor.owner.photoview;

import android.view.MotionEvent;

/**
 * Touch gesture source; isScaling reports whether a scale gesture is in progress.
 */
public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    /**
     * Sets the listener which will be called when various gestures occur.
     *
     * @param listener the listener to be used.
     */
    void setOnGestureListener(OnGestureListener listener);

}
