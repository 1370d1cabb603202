package com.eltenor.owner.photoview;

/**
 * Gestures a {@link GestureDetector} reports: drags, flings and pinch scaling.
 */
public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
