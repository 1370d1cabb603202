/*
 * Stand-in for com.hihonor.push.sdk.HonorPushCallback (Honor push, served by no registry): the result of a call.
 */
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
