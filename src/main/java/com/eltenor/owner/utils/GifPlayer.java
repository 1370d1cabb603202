/*
 * Singleton that plays one GifDrawable at a time, loaded from a resource id through the
 * application's Resources. Callers bind a view with setGif, then control the current drawable with
 * play, pause and stop, each of which does nothing before a GIF has been set. release stops the
 * drawable and drops both references.
 */
package com.eltenor.owner.utils;

import com.meltevel.community.common.util.Utils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Process-wide holder of the one GIF currently bound. setGif replaces the earlier drawable, stopping
 * and recycling it, and first takes it off the view that still shows it.
 */
public class GifPlayer {
    private static GifPlayer instance = null;


    private GifPlayer(){

    }


    public static GifPlayer getInstance(){
        // The null check and the creation share one lock, so concurrent first calls build only one
        // instance.
        synchronized (GifPlayer.class){
            if(instance == null){
                instance = new GifPlayer();
            }
        }
        return instance;
    }

    GifDrawable gifDrawable ;
    GifImageView gifImageView;

    public void release(){
        stop();
        gifDrawable = null;
        gifImageView = null;
    }

    public void setGif(GifImageView view, int gifId) {
        try {
            GifDrawable previous = gifDrawable;
            // The new drawable is shown before the old one is torn down. If loading throws
            // IOException, the view and both fields keep their previous values.
            view.setImageDrawable(gifDrawable = new GifDrawable(Utils.getApp().getResources(), gifId));
            if (previous != null) {
                if (gifImageView != null && gifImageView.getDrawable() == previous) {
                    gifImageView.setImageDrawable(null);
                }
                previous.stop();
                previous.recycle();
            }
            gifImageView = view;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (gifDrawable != null) {
            gifDrawable.pause();
        }
    }

    public void play(){
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    public void stop() {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }
}
