/*
 * Stand-in for ProgressManager (me.jessyan.progressmanager.body.ProgressInfo), which no registry serves: the
 * progress of one response body. One object per transfer, updated as bytes arrive; a later transfer of the same
 * URL gets a larger id.
 */
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private volatile long currentBytes;
    private volatile long contentLength;
    private volatile boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getCurrentbytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    /** Percent done, 0..100 (0 while the length is unknown). */
    public int getPercent() {
        if (contentLength <= 0) {
            return 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    void update(long currentBytes, long contentLength, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.finish = finish;
    }
}
