/*
 * Describes one monitoring video channel: its stream and preview URLs, its duration and an online
 * flag. It is Serializable, and every field is a primitive or a String.
 */
package com.eltenor.owner.bean.monitoring;

import java.io.Serializable;

/**
 * Desc 监控视频信息
 */

public class MonitoringVideo implements Serializable {

    private int liveTime;//视频时长，单位：秒s
    private String liveUrl;//视频路径
    private int id;
    private String picUrl;//视频预览图片
    private int online;//在线状态:1在线,0离线
    private String channelName;//频道名称

    public String getChannelName() {
        return channelName;
    }

    public int getId() {
        return id;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getOnline() {
        return online;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Only the exact value 1 counts as online; 0 and any other code return false.
     */
    public boolean isOnline() {
        return online == 1;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
