/*
 * Response wrapper holding a status msg, an ecode and a list of Notice entries; toString embeds
 * each Notice's own toString output.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.bean.notice.Notice;

import java.util.List;

/**
 * 消息列表  用户跟物业的消息
 */
public class MsgListBean {

    public String msg;
    public String ecode;
    public List<Notice> data;

    @Override
    public String toString() {
        return "MsgListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
