/*
 * Receives the outcome of RtcManager.connect: success with a user ID, or failure.
 */
package com.meltevel.call.rtc2.callback;

import io.rong.imlib.RongIMClient;

public interface TenetCallConnectListener {

    void onSuccess(String userId);

    void onError(RongIMClient.ConnectionErrorCode errorCode);

    void onTokenIncorrect();
}
