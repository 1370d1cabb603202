/*
 * Process-wide singleton that plays one GIF resource at a time into a GifImageView, remembering
 * both the drawable and the view it last used. show swaps in a new drawable, and start, pause and
 * stop act on whichever drawable is current, doing nothing when there is none. release stops
 * playback and forgets both the drawable and the view.
 */
package com.eltenor.owner.platform.door.utils;

import com.meltevel.community.common.util.Utils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifPlayer {

    GifDrawable drawable;
    private static GifPlayer instance;

    GifImageView gifView;

    private GifPlayer() {

    }

    public static GifPlayer getInstance() {
        synchronized (GifPlayer.class) {
            if (instance == null) {
                instance = new GifPlayer();
            }
        }
        return instance;
    }

    public void release() {
        stop();
        drawable = null;
        gifView = null;
    }

    /**
     * A new drawable replaces the old one, which is stopped and recycled. A failed decode leaves the previous
     * drawable in place.
     */
    public void show(GifImageView gifView, int resId) {
        try {
            GifDrawable old = this.drawable;
            this.drawable = new GifDrawable(Utils.getApp().getResources(),resId);
            gifView.setImageDrawable(drawable);
            if (old != null) {
                // The previous view is cleared only if it still shows the old drawable, so a view
                // reused by this call or given another image is left alone. The old drawable is
                // recycled only once no view draws it.
                if (this.gifView != null && this.gifView.getDrawable() == old)
                    this.gifView.setImageDrawable(null);
                old.stop();
                old.recycle();
            }
            this.gifView = gifView;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (drawable != null)
            drawable.pause();

    }

    public void start() {
        if (drawable != null)
            drawable.start();
    }

    public void stop() {
        if (drawable != null)
            drawable.stop();
    }

}
