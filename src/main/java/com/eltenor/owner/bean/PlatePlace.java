/*
 * Describes one parking place with its name, picture, map and id, and offers a static lookup that
 * picks a place out of a list by id.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车场：一个车场分为多个区域
 */
public class PlatePlace implements Serializable {
    private String map;
    private String name;
    private int nd;
    private String pic;
    private long placeId;

    // 根据车场id在车场列表获取车场bean
    public static PlatePlace getPlatePlace(long placeId, List<PlatePlace> places) {
        // This default object is returned as is when the list is null or holds no match, so
        // callers never get null back; it has placeId 0 and null strings.
        PlatePlace obj = new PlatePlace();
        if (places != null) {
            // There is no break, so every element is checked and with duplicate ids the last match
            // wins; for example, ids [5, 7, 5] with placeId 5 return the third entry.
            for (PlatePlace laceObj : places) {
                if (placeId == laceObj.getPlaceId()) {
                    obj = laceObj;
                }
            }
        }
        return obj;
    }

    public String getMap() {
        return this.map;
    }

    public String getName() {
        return this.name;
    }

    public int getNd() {
        return this.nd;
    }

    public String getPic() {
        return this.pic;
    }

    public long getPlaceId() {
        return this.placeId;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNd(int nd) {
        this.nd = nd;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlaceId(long placeId) {
        this.placeId = placeId;
    }

    @Override
    public String toString() {
        return "PlatePlace{" +
                "placeId=" + placeId +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", map='" + map + '\'' +
                ", nd=" + nd +
                '}';
    }
}
