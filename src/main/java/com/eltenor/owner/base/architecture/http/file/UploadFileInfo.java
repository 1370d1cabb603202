/*
 * Describes one file to upload: its type (TYPE_FILE 1 or TYPE_VOICE 2), the form field name, the
 * local path, a watermark flag and an id. The factories fill in the name from the type where none
 * is given. ApiClient reads these fields to decide placeholders and watermarking, and rewrites id
 * and path while uploading.
 */
package com.eltenor.owner.base.architecture.http.file;

import java.io.File;

/**
 * 上传的文件信息
 *
 */
@Deprecated
public class UploadFileInfo {
    public static final int TYPE_FILE = 1;
    public static final int TYPE_VOICE = 2;

    private int type;
    private String name;
    private String filePath;
    /**
     * Stays 0 until set; ApiClient numbers items from 1.
     */
    private int id;
    private boolean addWaterMark;

    public UploadFileInfo(int type, String name, String filePath, boolean addWaterMark) {
        this.type = type;
        this.name = name;
        this.filePath = filePath;
        this.addWaterMark = addWaterMark;
    }

    /**
     * The field name comes from the type, e.g. type 2 gives "voice" and type 7 gives "unknown";
     * the watermark flag is off.
     */
    public static UploadFileInfo ofTypeAndPath(int type, String filePath) {
        String name = "unknown";
        switch (type) {
            case TYPE_FILE:
                name = "files";
                break;
            case TYPE_VOICE:
                name = "voice";
                break;
        }
        return ofName(type, name, filePath);
    }

    /**
     * A null file leaves an empty path rather than a null one.
     */
    public static UploadFileInfo ofFile(int type, String name, File file) {
        return create(type, name, file != null ? file.getAbsolutePath() : "", false);
    }

    public static UploadFileInfo ofName(int type, String name, String filePath) {
        return create(type, name, filePath, false);
    }

    public static UploadFileInfo create(int type, String name, String filePath, boolean addWaterMark) {
        return new UploadFileInfo(type, name, filePath, addWaterMark);
    }

    /**
     * Uses the same type-to-name choice as ofTypeAndPath but keeps the caller's watermark flag.
     */
    public static UploadFileInfo createWithWaterMark(int type, String filePath, boolean addWaterMark) {
        String name = "unknown";
        switch (type) {
            case TYPE_FILE:
                name = "files";
                break;
            case TYPE_VOICE:
                name = "voice";
                break;
        }
        return create(type, name, filePath, addWaterMark);
    }


    public String getFilePath() {
        return filePath;
    }

    public boolean isFile() {
        return type == TYPE_FILE;
    }

    public boolean isVoice() {
        return type == TYPE_VOICE;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Leaves type at 0, so neither isFile nor isVoice is true until setType is called.
     */
    public UploadFileInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isAddWaterMark() {
        return addWaterMark;
    }

    public void setAddWaterMark(boolean addWaterMark) {
        this.addWaterMark = addWaterMark;
    }

    /**
     * An Integer argument is compared with id, so an item with id 3 equals Integer 3; any other
     * argument falls back to Object.equals identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Integer) {
            return (int) o == id;
        }
        return super.equals(o);
    }

}
