/*
 * Stand-in for com.alibaba.alibcprotocol.callback.AlibcTradeCallback (Alibaba Baichuan SDK, served by no registry):
 * the result of AlibcTrade.openByUrl.
 */
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
