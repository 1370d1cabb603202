package com.eltenor.owner.photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片目录: a folder (bucket) of photos, its name and cover (its first photo).
 */
public class PhotoDirectory {
    private String id;
    private String name;
    private String coverPath;
    private long dateAdded;
    private final List<PhotoItem> photos = new ArrayList<>();

    public PhotoDirectory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public List<PhotoItem> getPhotos() {
        return photos;
    }

    public List<String> getPhotoPaths() {
        List<String> paths = new ArrayList<>(photos.size());
        for (PhotoItem photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    /** Adds a photo; the first one becomes the cover. */
    public void addPhoto(int id, String path) {
        photos.add(new PhotoItem(id, path));
        if (coverPath == null) {
            coverPath = path;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoDirectory)) return false;
        PhotoDirectory other = (PhotoDirectory) o;
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
