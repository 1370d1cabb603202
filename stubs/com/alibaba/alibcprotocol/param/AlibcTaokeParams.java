/*
 * Stand-in for com.alibaba.alibcprotocol.param.AlibcTaokeParams (Alibaba Baichuan SDK, served by no registry): the
 * promotion ids (pid, unionId, subPid) sent along with a shop page.
 */
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public final String pid;
    public final String unionId;
    public final String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
