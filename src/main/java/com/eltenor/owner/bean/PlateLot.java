package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * Where a car is parked: its plate, the floor (placeId, placeName), the area and number of the bay
 * (area may be empty), and the spot on that floor's map (x, y).
 */
public class PlateLot implements Serializable {
    public String placeName;
    public String area;
    public String name;
    private String plate;
    private long placeId;
    private int x;
    private int y;

    public String getPlate() {
        return plate;
    }

    public long getPlaceId() {
        return placeId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "PlateLot{plate='" + plate + "', placeId=" + placeId + ", x=" + x + ", y=" + y + '}';
    }
}
