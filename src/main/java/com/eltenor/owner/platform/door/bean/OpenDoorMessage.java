/*
 * Models a door-state message as a cmd string, an int type and a nested Data payload carrying
 * address, mobile, unit and sequence fields, each with a getter and setter. NOTICE_DOOR_STATE
 * exposes one cmd value as a public constant. The outer message and its Data are both
 * Serializable.
 */
package com.eltenor.owner.platform.door.bean;

import java.io.Serializable;

public class OpenDoorMessage implements Serializable {

    public final static String NOTICE_DOOR_STATE = "noticeDoorState";

    private String cmd;
    /**
     * Starts as null until setData is called.
     */
    private Data data;
    private int type;

    public String getCmd() {
        return cmd;
    }

    public Data getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A non-static inner class, so each Data is tied to an OpenDoorMessage instance. Outside code
     * must create it as message.new Data(). Serializing a Data also writes its enclosing message,
     * which works only because OpenDoorMessage is Serializable too.
     */
    public class Data implements Serializable {

        private String addr;
        private String mobile;
        private long punitId;
        private int seq;
        private int state;
        private String unitKey;
        private String unitName;

        public String getAddr() {
            return addr;
        }

        public String getMobile() {
            return mobile;
        }

        public long getPunitId() {
            return punitId;
        }

        public int getSeq() {
            return seq;
        }

        public int getState() {
            return state;
        }

        public String getUnitKey() {
            return unitKey;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPunitId(long punitId) {
            this.punitId = punitId;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUnitKey(String unitKey) {
            this.unitKey = unitKey;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public String toString() {
            // Prints only seq, state and mobile; addr, punitId, unitKey and unitName are left out
            // of the text.
            return "Data{" +
                    "seq=" +seq+
                    ", state=" +state+
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
