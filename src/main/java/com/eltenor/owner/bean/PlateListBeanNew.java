/*
 * Response wrapper whose msg and ecode sit beside a Data payload of three lists: lots, places and
 * passables. All are public fields, read directly and printed through toString.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车场
 */
public class PlateListBeanNew implements Serializable {

    /**
     * data : {"lots":[],"places":[],"passables":[]}
     * msg : 成功
     * ecode : 0
     */

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "PlateListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * Non-static inner class, so each Data keeps a reference to its enclosing bean, and Java
     * serialization of a Data also writes that outer object.
     */
    public class Data implements Serializable {

        public ArrayList<PlateLot> lots;
        public ArrayList<PlatePlace> places;
        public ArrayList<PlatePassable> passables;

        @Override
        public String toString() {
            return "Data{" +
                    "lots=" + lots +
                    ", places=" + places +
                    ", passables=" + passables +
                    '}';
        }
    }


}
