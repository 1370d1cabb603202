/*
 * Carries a version-check result: version string, upgrade message, download URL and an upgrade
 * method code, which isForceUpdate and isNormalUpdate compare against the TYPE constants.
 */
package com.eltenor.owner.platform.update.bean;

public class VersionInfo {
    private String ver;//	string	版本号
    private String content;//	string	升级信息
    private String url;//	string	下载地址
    /**
     * Stays 0 when never set, a value that matches none of the three constants.
     */
    private int upgradeMethod;//	number	升级方式:1强制更新,2提示更新,3可更新可使用

    public static final int TYPE_FORCE_UPDATE = 1;
    public static final int TYPE_PROMPT_UPDATE = 2;
    public static final int TYPE_NORMAL_UPDATE = 3;

    public String getContent() {
        return content;
    }

    public int getUpgradeMethod() {
        return upgradeMethod;
    }

    public String getUrl() {
        return url;
    }

    public String getVer() {
        return ver;
    }

    /**
     * No method tests TYPE_PROMPT_UPDATE, so code 2, or any code outside 1 to 3, makes both
     * isForceUpdate and isNormalUpdate return false.
     */
    public boolean isForceUpdate() {
        return upgradeMethod == TYPE_FORCE_UPDATE;
    }

    public boolean isNormalUpdate() {
        return upgradeMethod == TYPE_NORMAL_UPDATE;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUpgradeMethod(int upgradeMethod) {
        this.upgradeMethod = upgradeMethod;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
