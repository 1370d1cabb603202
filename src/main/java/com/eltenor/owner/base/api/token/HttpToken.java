package com.eltenor.owner.base.api.token;

import java.io.Serializable;

/**
 * The login token the server hands out (login and updateToken): the token sent in every signed request, the
 * time (epoch seconds) after which it should be refreshed and the time after which it is no longer valid.
 */
public class HttpToken implements Serializable {

    private String token;
    /** Epoch seconds; from then on the token is refreshed through updateToken. */
    private long refreshTime;
    /** Epoch seconds; from then on the token is rejected and the user logs in again. */
    private long expireTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
