/*
 * Describes one banner item that shows either a local image resource or an image from a URL, with
 * a second resource id kept as errorImgRes.
 */
package com.eltenor.owner.base.bean.entity.dtd;

public class DtdMainBannerData {

    private String url;
    private int imgRes;
    private int errorImgRes;
    /**
     * Only the int constructor sets this to true, so it tells a resource-backed item from a
     * URL-backed one. The URL constructors leave it false and imgRes at 0.
     */
    private boolean loadImgRes;

    public DtdMainBannerData() {
    }

    public int getErrorImgRes() {
        return errorImgRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLoadImgRes() {
        return loadImgRes;
    }

    public void setErrorImgRes(int errorImgRes) {
        this.errorImgRes = errorImgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setLoadImgRes(boolean loadImgRes) {
        this.loadImgRes = loadImgRes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public DtdMainBannerData(int imgRes) {
        this.imgRes = imgRes;
        loadImgRes = true;
    }

    public DtdMainBannerData(String url) {
        this.url = url;
    }

    public DtdMainBannerData(String url, int errorImgRes) {
        this.url = url;
        this.errorImgRes = errorImgRes;
    }
}
