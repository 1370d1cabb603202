package com.eltenor.owner.testing;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

/**
 * android-gif-drawable decodes in its own native library, which has no build for the JVM that Robolectric runs on:
 * its loader is skipped and opening a GIF resource answers as an unreadable GIF does (IOException), which the app's
 * GIF players catch, so the screens around the animation (the door and lift dialogs) go on without it.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        throw new IOException("no GIF decoder under Robolectric");
    }
}
