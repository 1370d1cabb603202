/*
 * Response wrapper listing messages, each with a detail URL, title, content and creation date kept
 * as strings.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表
 */
public class MsgListNewBean implements Serializable {

    public String msg;
    public String ecode;
    public List<Data> data;

    /**
     * As a non-static inner class, each Data holds a reference to its enclosing MsgListNewBean,
     * and serializing a Data also writes that outer object, so both classes must stay Serializable
     * for it to work.
     */
    public class Data implements Serializable {

        public String detailUrl;
        public String title;
        public String content;
        public String createDate;

        @Override
        public String toString() {
            return "Data{" +
                    "detailUrl='" + detailUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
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
