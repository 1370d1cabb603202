/*
 * Wraps a list of devices, each a Data pairing a data string with a place id. The reply holds no
 * message or error code.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceListBean implements Serializable {
    /**
     * data : [{"data":"05D500E06BD2","placeId":"三线门-速通门-12B3C"}]
     */

    public List<Data> data;

    @Override
    public String toString() {
        return "DeviceListBeanNew{" +
                "data=" + data +
                '}';
    }

    /**
     * Non-static Serializable inner class, so serializing a Data also writes its enclosing
     * DeviceListBean.
     */
    public class Data implements Serializable {
        /**
         * data : 05D500E06BD2
         * placeId : 三线门-速通门-12B3C
         */

        public String data;
        public String placeId;

        @Override
        public String toString() {
            return "Data{" +
                    "data='" + data + '\'' +
                    ", placeId='" + placeId + '\'' +
                    '}';
        }
    }
}
