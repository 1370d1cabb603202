/*
 * Stand-in for com.alibaba.alibcprotocol.param.AlibcDegradeType (Alibaba Baichuan SDK, served by no registry): what
 * to open when the Taobao app is missing.
 */
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    NONE,
    H5
}
