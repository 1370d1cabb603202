/*
 * Holds two int flags for whether the review and release buttons should show, read and written
 * through plain getters and setters; both default to 0.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class ArticleBtnBean implements Serializable {
    /**
     * showCheckBtn : 0
     * showReleaseBtn : 1
     */

    private int showCheckBtn;
    private int showReleaseBtn;

    public int getShowCheckBtn() {
        return showCheckBtn;
    }

    public int getShowReleaseBtn() {
        return showReleaseBtn;
    }

    public void setShowCheckBtn(int showCheckBtn) {
        this.showCheckBtn = showCheckBtn;
    }

    public void setShowReleaseBtn(int showReleaseBtn) {
        this.showReleaseBtn = showReleaseBtn;
    }
}
