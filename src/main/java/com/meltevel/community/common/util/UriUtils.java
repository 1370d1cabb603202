package com.meltevel.community.common.util;

import android.net.Uri;

import java.io.File;

/** A file:// Uri for a file of the app's own. */
public class UriUtils {

    private UriUtils() {
    }

    public static Uri fileToUri(File file) {
        return file == null ? null : Uri.fromFile(file);
    }
}
