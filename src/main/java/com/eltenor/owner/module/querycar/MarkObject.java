package com.eltenor.owner.module.querycar;

import android.graphics.Bitmap;

/**
 * An icon drawn on the car-park map (the phone's position, the car, a lift): its bitmap, its spot
 * as a fraction of the map's width and height (mapX, mapY from 0 to 1), whether it is the start
 * of the route, and what a tap on it reports (dpId, dpName to the listener).
 */
public class MarkObject {

    public interface MarkClickListener {
        void onMarkClick(int x, int y, long dpId, String dpName);
    }

    private Bitmap bitmap;
    private float mapX;
    private float mapY;
    private boolean start;
    private long dpId;
    private String dpName;
    private MarkClickListener listener;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getMapX() {
        return mapX;
    }

    public void setMapX(float mapX) {
        this.mapX = mapX;
    }

    public float getMapY() {
        return mapY;
    }

    public void setMapY(float mapY) {
        this.mapY = mapY;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public long getDpId() {
        return dpId;
    }

    public String getDpName() {
        return dpName;
    }

    public MarkClickListener getListener() {
        return listener;
    }

    public void setListener(MarkClickListener listener) {
        this.listener = listener;
    }
}
