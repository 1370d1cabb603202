/*
 * Stand-in for com.alibaba.alibcprotocol.param.AlibcShowParams (Alibaba Baichuan SDK, served by no registry): how
 * AlibcTrade.openByUrl shows a page.
 */
package com.alibaba.alibcprotocol.param;

/**
 * Holds show options for AlibcTrade.openByUrl; open type defaults to Auto, degrade type to NONE,
 * and both strings to null.
 */
public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String clientType;
    private String backUrl;
    private AlibcDegradeType degradeType = AlibcDegradeType.NONE;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }

    public AlibcDegradeType getDegradeType() {
        return degradeType;
    }
}
