package com.eltenor.owner.photo;

/**
 * 一张图片: its media id and file path; two items are the same photo when their paths match.
 */
public class PhotoItem {
    private int id;
    private String path;

    public PhotoItem(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoItem)) return false;
        PhotoItem other = (PhotoItem) o;
        return path != null ? path.equals(other.path) : other.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
