/*
 * Carries one captured photo between screens as a Parcelable. The fields are filled through plain
 * setters. The parcel constructor reads them back in the same order that writeToParcel writes
 * them: path, realPath, width, height, then size.
 */
package com.meltevel.community.common.camera;

import android.os.Parcel;
import android.os.Parcelable;

/** The photo CameraActivity hands back: its Uri text, file path, pixel size and byte count. */
public class CameraResult implements Parcelable {
    private String path;
    private String realPath;
    private int width;
    private int height;
    /**
     * The byte count is a long, so sizes beyond the int range still fit.
     */
    private long size;

    public CameraResult() {
    }

    /**
     * Must read in the same order and types as writeToParcel; swapping two reads would mix up
     * width and height or misalign every later field.
     */
    protected CameraResult(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild a CameraResult, or an array of them, when one is read back
     * from a Parcel.
     */
    public static final Creator<CameraResult> CREATOR = new Creator<CameraResult>() {
        @Override
        public CameraResult createFromParcel(Parcel in) {
            return new CameraResult(in);
        }

        @Override
        public CameraResult[] newArray(int size) {
            return new CameraResult[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
