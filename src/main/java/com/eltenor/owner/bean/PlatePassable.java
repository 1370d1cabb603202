package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A way between floors of a car park (lift or ramp): the floor it is on (placeId) and its spot on
 * that floor's map (x, y).
 */
public class PlatePassable implements Serializable {
    private long placeId;
    private int x;
    private int y;

    /**
     * The passables on floor placeId, in list order; an empty list when there are none.
     */
    public static List<PlatePassable> getPlatePassable(long placeId, List<PlatePassable> passables) {
        List<PlatePassable> result = new ArrayList<>();
        if (passables != null) {
            for (PlatePassable p : passables) {
                if (p.placeId == placeId) {
                    result.add(p);
                }
            }
        }
        return result;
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
        return "PlatePassable{placeId=" + placeId + ", x=" + x + ", y=" + y + '}';
    }
}
