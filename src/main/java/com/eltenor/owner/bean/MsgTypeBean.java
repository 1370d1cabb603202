package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Message category list; each Data entry carries an unread count and the latest log item.
 */
public class MsgTypeBean implements Serializable {

    public String msg;
    public String ecode;
    public List<Data> data;

    /**
     * Non-static inner class, so it is not serializable on its own.
     */
    public class Data {

        public String name;
        public String icon;
        public String id;
        /**
         * Held as a string, so callers must parse it before doing any arithmetic.
         */
        public String notReadCount;
        public String lastLogId;
        public String lastLogTitle;
        public String lastLogDate;

        @Override
        public String toString() {
            return "Data{" +
                    "name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", id='" + id + '\'' +
                    ", notReadCount='" + notReadCount + '\'' +
                    ", lastLogId='" + lastLogId + '\'' +
                    ", lastLogTitle='" + lastLogTitle + '\'' +
                    ", lastLogDate='" + lastLogDate + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MsgTypeBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
