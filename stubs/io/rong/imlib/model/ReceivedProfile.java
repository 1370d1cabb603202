/*
 * Stand-in for io.rong.imlib.model.ReceivedProfile (RongCloud IM, served by no registry): how many messages of the
 * batch are still to come, and whether the message was stored while offline.
 */
package io.rong.imlib.model;

public class ReceivedProfile {
    private final int left;
    private final boolean offline;

    public ReceivedProfile(int left, boolean offline) {
        this.left = left;
        this.offline = offline;
    }

    public int getLeft() {
        return left;
    }

    public boolean isOffline() {
        return offline;
    }
}
