/*
 * Deprecated callback that receives either a string response or the exception that ended the
 * request.
 */
package com.eltenor.owner.base.architecture.network.callback;

@Deprecated
public abstract class StringHttpResultCallback {

    public abstract void onSuccess(String response);

    public abstract void onError(Exception e);

}
