/*
 * Stand-in for com.umeng.message.api.UPushAliasCallback (Umeng push SDK 6.3+, not in the served push 6.0.1): the
 * result of setting or deleting an alias. It is the served SDK's UTrack.ICallBack under the newer name, so the served
 * PushAgent.setAlias/deleteAlias take it as it is.
 */
package com.umeng.message.api;

import com.umeng.message.UTrack;

public interface UPushAliasCallback extends UTrack.ICallBack {
}
