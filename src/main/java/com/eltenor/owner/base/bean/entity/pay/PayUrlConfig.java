/*
 * Holds three URL strings, url, cpUrl and monthUrl, read and written only through plain accessors
 * with no validation or defaults, so any of them may be null.
 */
package com.eltenor.owner.base.bean.entity.pay;

public class PayUrlConfig {

    private String cpUrl;

    private String monthUrl;

    private String url;

    public String getCpUrl() {
        return cpUrl;
    }

    public String getMonthUrl() {
        return monthUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setCpUrl(String cpUrl) {
        this.cpUrl = cpUrl;
    }

    public void setMonthUrl(String monthUrl) {
        this.monthUrl = monthUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
