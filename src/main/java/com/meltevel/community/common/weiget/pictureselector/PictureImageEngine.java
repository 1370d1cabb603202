/*
 * Wraps Glide behind the selector's ImageEngine calls as one lazily created instance. Every load
 * starts from Glide.with(context), so the request follows that context, and pauseRequests and
 * resumeRequests act on the requests of the same context.
 */
package com.meltevel.community.common.weiget.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.engine.ImageEngine;

/** Loads the picture selector's images with Glide. */
public class PictureImageEngine implements ImageEngine {
    /**
     * volatile so a thread that sees a non-null value also sees the fully built object under
     * double-checked locking.
     */
    private static volatile PictureImageEngine instance;

    public static PictureImageEngine getInstance() {
        // The lock is taken only while no instance exists; the second check stops two threads that
        // both saw null from each building one.
        if (instance == null) {
            synchronized (PictureImageEngine.class) {
                if (instance == null) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * create and createEngine return the same shared instance as getInstance.
     */
    public static PictureImageEngine create() {
        return getInstance();
    }

    public static PictureImageEngine createEngine() {
        return getInstance();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers are decoded as bitmaps at 180 by 180 and center-cropped; grid cells below
        // use 200 by 200.
        Glide.with(context).asBitmap().load(url).override(180, 180).transform(new CenterCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
