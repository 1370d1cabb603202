/*
 * Holds how one banner image should be loaded: from a url, optionally with an error resource id,
 * or from a local resource id. The loadImgRes flag selects between the two sources. Of the
 * constructors, only the int one sets it to true; setLoadImgRes can change it later.
 */
package com.eltenor.owner.bundle.community.banner.item;

public class ImageOptions {

    private String url;

    private int imgRes;

    private int errorImgRes;

    private boolean loadImgRes;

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

    /**
     * Marks the image as a local resource, and leaves url null.
     */
    public ImageOptions(int imgRes) {
        this.imgRes = imgRes;
        loadImgRes = true;
    }

    public ImageOptions(String url) {
        this.url = url;
    }

    public ImageOptions(String url, int errorImgRes) {
        this.url = url;
        this.errorImgRes = errorImgRes;
    }

    public ImageOptions() {
    }

}
