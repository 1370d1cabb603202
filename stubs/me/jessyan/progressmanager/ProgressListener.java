/*
 * Stand-in for ProgressManager (me.jessyan.progressmanager.ProgressListener), which no registry serves: told of
 * the progress of a download (on the main thread) and of its failure.
 */
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
