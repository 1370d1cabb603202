/*
 * Reply holder with a message and error code whose Data type declares no fields.
 */
package com.eltenor.owner.bean;

public class BaseBean {
    /**
     * msg : success
     * ecode : 0
     * data : {}
     */

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "BaseBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, unlike the Data types of the other reply beans here, so it can be created
     * without an enclosing BaseBean.
     */
    public static class Data {

    }
}
