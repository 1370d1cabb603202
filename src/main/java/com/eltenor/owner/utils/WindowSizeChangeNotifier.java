package com.eltenor.owner.utils;

import android.app.Activity;
import android.view.View;

/**
 * Tells a listener when the activity's content area changes size (rotation, split screen, the
 * keyboard), with the new and the old width and height. It stays attached for the activity's life.
 */
public class WindowSizeChangeNotifier implements View.OnLayoutChangeListener {

    public interface OnWindowSizeChangedListener {
        void onWindowSizeChanged(int w, int h, int oldw, int oldh);
    }

    private final OnWindowSizeChangedListener listener;

    public WindowSizeChangeNotifier(Activity activity, OnWindowSizeChangedListener listener) {
        this.listener = listener;
        activity.getWindow().getDecorView().findViewById(android.R.id.content).addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int w = right - left;
        int h = bottom - top;
        int oldw = oldRight - oldLeft;
        int oldh = oldBottom - oldTop;
        if (w != oldw || h != oldh) {
            listener.onWindowSizeChanged(w, h, oldw, oldh);
        }
    }
}
