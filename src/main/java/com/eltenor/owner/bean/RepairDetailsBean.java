/*
 * Response wrapper for one repair record's detail: msg and ecode beside a RepairBean payload in
 * the public data field, printed by toString.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * 用于 维修记录 详情
 */
public class RepairDetailsBean implements Serializable {


    /**
     * msg : 成功
     * ecode : 0
     */

    public String msg;
    public String ecode;
    public RepairBean data;

    @Override
    public String toString() {
        return "RepairRecordBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", recordItems=" + data +
                '}';
    }

}
