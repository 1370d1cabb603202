/*
 * Response wrapper whose data holds four page URLs: url, cpUrl, monthUrl and tempUrl.
 */
package com.eltenor.owner.bean;

public class ParkFeeH5Bean {

    public String msg;
    public String ecode;
    public H5URL data;

    public class H5URL {

        public String url;
        public String cpUrl;
        public String monthUrl;
        public String tempUrl;

        /**
         * Prints only url; cpUrl, monthUrl and tempUrl are left out of the output.
         */
        @Override
        public String toString() {
            return "URL{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ParkFeeH5Bean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
