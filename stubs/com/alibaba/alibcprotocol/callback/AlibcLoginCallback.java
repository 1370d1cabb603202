/*
 * Stand-in for com.alibaba.alibcprotocol.callback.AlibcLoginCallback (Alibaba Baichuan SDK, served by no registry):
 * the result of AlibcLogin.showLogin.
 */
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String userNick);

    void onFailure(int code, String msg);
}
