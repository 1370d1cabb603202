/*
 * Declares the call/IM connection lifecycle as a routable provider: one-time setup, connecting
 * with a given or stored token, optionally after a delay, and disconnecting.
 */
package com.eltenor.owner.platform.call.ry.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CallRyService extends IProvider {

    void connectWithToken(String token);

    void connectWithTokenDelayed(String token, long delay);

    void disconnect(boolean enablePush);

    void connect();

    void initRongCloud(Application application);

    void connectDelayed(long delay);
}
