package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * One BLE beacon of a car park: its mac (lower case, no colons), the floor (placeId), its spot on
 * the floor map (x, y), the last signal strength heard (rssi), and the nearest point of the
 * planned path (pathX, pathY grid cell; offsetX, offsetY in map pixels).
 * Sorting puts the strongest signal, i.e. the nearest beacon, first.
 */
public class DeviceListBeanNew implements Serializable, Comparable<DeviceListBeanNew> {
    private String mac;
    private long placeId;
    private int x;
    private int y;
    private int rssi;
    private int pathX;
    private int pathY;
    private int offsetX;
    private int offsetY;
    /** How many times the beacon was heard in one scan round. */
    private int count;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getPlaceId() {
        return placeId;
    }

    public void setPlaceId(long placeId) {
        this.placeId = placeId;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getPathX() {
        return pathX;
    }

    public void setPathX(int pathX) {
        this.pathX = pathX;
    }

    public int getPathY() {
        return pathY;
    }

    public void setPathY(int pathY) {
        this.pathY = pathY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int compareTo(DeviceListBeanNew other) {
        return Integer.compare(other.rssi, rssi);
    }

    @Override
    public String toString() {
        return "DeviceListBeanNew{mac='" + mac + "', placeId=" + placeId + ", x=" + x + ", y=" + y
                + ", rssi=" + rssi + '}';
    }
}
