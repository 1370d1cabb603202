/*
 * Holds one app update's version name, release note, download URL and forced flag, filled either
 * through the four-argument constructor or through the no-argument constructor followed by
 * setters.
 */
package com.eltenor.owner.platform.update.bean;

public class AppUpdateInfo {

    private String versionName;
    private String note;
    private String url;
    /**
     * Stays false after the no-argument constructor, so the update counts as not forced unless
     * setForceUpdate or the four-argument constructor sets it.
     */
    private boolean forceUpdate;

    public AppUpdateInfo() {
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setNote(String content) {
        this.note = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionName(String versionCode) {
        this.versionName = versionCode;
    }

    /**
     * The content argument is stored as the note, the text later returned by getNote.
     */
    public AppUpdateInfo(String version_name, String content, String url, boolean forceUpdate) {
        this.versionName = version_name;
        this.note = content;
        this.url = url;
        this.forceUpdate = forceUpdate;
    }
}
