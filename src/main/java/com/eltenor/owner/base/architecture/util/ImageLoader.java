package com.eltenor.owner.base.architecture.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture by URL into an ImageView; the placeholder shows while it loads and when it fails
 * or the URL is empty.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
