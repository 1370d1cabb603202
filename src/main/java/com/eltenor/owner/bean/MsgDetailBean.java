/*
 * Response wrapper for a single message detail: msg and ecode plus one Body carrying grade, id,
 * time, title and content, all as strings.
 */
package com.eltenor.owner.bean;

public class MsgDetailBean {

    public String msg;
    public String ecode;
    public Body data;

    @Override
    public String toString() {
        return "MsgDetailBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * As a non-static inner class, every Body belongs to an enclosing MsgDetailBean; the outer
     * toString nests this one's output.
     */
    public class Body {

        public String grade;
        public String id;
        public String time;
        public String title;
        public String content;

        @Override
        public String toString() {
            return "Body{" +
                    "grade='" + grade + '\'' +
                    ", id='" + id + '\'' +
                    ", time='" + time + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
