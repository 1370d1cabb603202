/*
 * Holds visitor feature switches read from JSON, each an int where the field comments give 0 and 1
 * as the meaningful values. Only openCarAuth and showOutConfirm also have boolean helpers.
 */
package com.eltenor.owner.bean.visitor;

import com.alibaba.fastjson.annotation.JSONField;

public class VisitorConfig {

    /**
     * The JSONField names map JSON keys such as vcountLimit onto differently named fields, so
     * renaming a field leaves the JSON key unchanged, while changing the name attribute changes
     * it.
     */
    @JSONField(name = "vcountLimit")
    private int countLimit;//是否显示访客次数限制（0隐藏，1显示）
    @JSONField(name = "vdayLimit")
    private int dayLimit;//使用周期限制（0隐藏，1显示）
    @JSONField(name = "openCarAuth")
    private int openCarAuth;//是否开启车牌认证（0关闭，1开启）
    @JSONField(name = "showVUpFaceImgBtn")
    private int showFace;//是否显示上传人脸（0隐藏，1显示）
    @JSONField(name = "ruShowOutConfirm")
    private int showOutConfirm;//是否显示退场管理（0隐藏，1显示）

    public int getCountLimit() {
        return countLimit;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public int getOpenCarAuth() {
        return openCarAuth;
    }

    public int getShowFace() {
        return showFace;
    }

    public int getShowOutConfirm() {
        return showOutConfirm;
    }

    public boolean openCarAuth() {
        // Only exactly 1 gives true; any other value, such as 2, gives false.
        return openCarAuth == 1;
    }

    public void setCountLimit(int countLimit) {
        this.countLimit = countLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setOpenCarAuth(int openCarAuth) {
        this.openCarAuth = openCarAuth;
    }

    public void setShowFace(int showFace) {
        this.showFace = showFace;
    }

    public void setShowOutConfirm(int showOutConfirm) {
        this.showOutConfirm = showOutConfirm;
    }

    public boolean showOutConfirm() {
        return showOutConfirm == 1;
    }
}
