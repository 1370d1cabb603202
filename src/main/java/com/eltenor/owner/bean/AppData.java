/*
 * Plain holder of app-wide values with getters and setters: an unread message count, a
 * face-acquisition protocol flag, two lists of PunitFee and a list of CustomMenu. No value here is
 * derived from another.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.bean.menu.CustomMenu;
import com.eltenor.owner.bean.property.PunitFee;

import java.util.List;

public class AppData {

    private int unreadMessageCount;
    /**
     * Starts true, so a new AppData reports the protocol as shown until
     * setShowReadFaceAcquisitionProtocol(false) is called.
     */
    private boolean showReadFaceAcquisitionProtocol = true;
    /**
     * The three lists start null, and each getter returns the stored reference itself, so callers
     * must check for null and any edit made through it shows up here.
     */
    private List<PunitFee> propertyFeeList;
    private List<PunitFee> jobFeeList;
    private List<CustomMenu> customMenuList;

    public List<CustomMenu> getCustomMenuList() {
        return customMenuList;
    }

    public List<PunitFee> getJobFeeList() {
        return jobFeeList;
    }

    public List<PunitFee> getPropertyFeeList() {
        return propertyFeeList;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public boolean isShowReadFaceAcquisitionProtocol() {
        return showReadFaceAcquisitionProtocol;
    }

    public void setCustomMenuList(List<CustomMenu> customMenuList) {
        this.customMenuList = customMenuList;
    }

    public void setJobFeeList(List<PunitFee> jobFeeList) {
        this.jobFeeList = jobFeeList;
    }

    public void setPropertyFeeList(List<PunitFee> propertyFeeList) {
        this.propertyFeeList = propertyFeeList;
    }

    public void setShowReadFaceAcquisitionProtocol(boolean showReadFaceAcquisitionProtocol) {
        this.showReadFaceAcquisitionProtocol = showReadFaceAcquisitionProtocol;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
