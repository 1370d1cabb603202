/*
 * Declares two single-letter methods taking a DownloadTask: one returns a boolean, the other
 * returns a File and may throw.
 */
package com.download.library;

import java.io.File;

public interface DownloadSubmitter {
    boolean a(DownloadTask task);

    File b(DownloadTask task) throws Exception;
}
