/*
 * Stand-in for com.alibaba.alibcprotocol.param.OpenType (Alibaba Baichuan SDK, served by no registry): open a shop
 * page in the Taobao app (Native) or in a web page (Auto).
 */
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto,
    Native
}
