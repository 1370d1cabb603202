/*
 * Holds one carousel entry as either a local resource id or a network URL with an optional
 * placeholder; the URL decides which, so isLocal is true exactly when imageUrl is null, and the
 * unused number fields stay 0.
 */
package com.eltenor.owner.view.image.model;

/**
 * 描述：图片轮播的一项：本地图片资源，或网络图片地址（可带占位图，0 表示没有）
 */
public class BannerImageItem {
    private final int localImage;
    private final String imageUrl;
    private final int placeholderResId;

    /**
     * Local form: no URL, so isLocal() returns true and the placeholder is 0.
     */
    public BannerImageItem(int localImage) {
        this.localImage = localImage;
        this.imageUrl = null;
        this.placeholderResId = 0;
    }

    public BannerImageItem(String imageUrl) {
        this(imageUrl, 0);
    }

    /**
     * A null imageUrl passed here makes isLocal() report true with localImage 0.
     */
    public BannerImageItem(String imageUrl, int placeholderResId) {
        this.localImage = 0;
        this.imageUrl = imageUrl;
        this.placeholderResId = placeholderResId;
    }

    public boolean isLocal() {
        return imageUrl == null;
    }

    public int getLocalImage() {
        return localImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }
}
