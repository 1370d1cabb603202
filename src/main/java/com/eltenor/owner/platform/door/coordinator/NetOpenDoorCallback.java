/*
 * Network open-door outcomes delivered by NetOpenDoorCallbackHub, tagged with the request sequence
 * number.
 */
package com.eltenor.owner.platform.door.coordinator;

public interface NetOpenDoorCallback {
    void onNetDoorOpened(int seq);

    void onNetNoPermission(int seq);

    void onPushReply();
}
