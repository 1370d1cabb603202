/*
 * Event object tagged with an EventHomeType and carrying house or community data. Each of its
 * three constructors fills a different subset of fields: the first sets the name and house flag,
 * the other two set a result string and an id, and the last also sets an address. Only punitName,
 * haveHouse, id and addr have setters, so the type and result are fixed once built.
 */
package com.eltenor.owner.bean;

public class EventHome {
    /**
     * Public, static and not final, so it can be reassigned; its text matches this class's fully
     * qualified name.
     */
    public static String TAG = "com.eltenor.owner.bean.EventHome";

    private EventHomeType mEventHomeType;
    private String punitName;
    /**
     * Starts at -1, so an event built by a result constructor reports neither 0 nor 1 until
     * setHaveHouse is called.
     */
    private int haveHouse = -1;//有无房屋，0没有，1有
    private String id;//房屋ID、小区ID等
    private String addr;//INTERFACE_GET_EXAMINE_STATUS_AUTH【非公共服务】获取审核状态-已审核，房产审核用

    public String getAddr() {
        return addr;
    }

    public EventHomeType getEvent() {
        return mEventHomeType;
    }

    public int getHaveHouse() {
        return haveHouse;
    }

    public String getId() {
        return id;
    }

    public String getPunitName() {
        return punitName;
    }

    /**
     * Set only by the constructors that take a result string; the name-and-flag constructor leaves
     * it null.
     */
    private String mResult;

    public String getResult() {
        return mResult;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setHaveHouse(int haveHouse) {
        this.haveHouse = haveHouse;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    @Override
    public String toString() {
        return "EventHome{" +
                "mEventHomeType=" + mEventHomeType +
                ", punitName='" + punitName + '\'' +
                ", haveHouse=" + haveHouse +
                ", id='" + id + '\'' +
                ", addr='" + addr + '\'' +
                ", mResult='" + mResult + '\'' +
                '}';
    }

    public enum EventHomeType {
        HOME,//首页跳转设置
        ADD_HOME,//添加房屋
        DEL_HOME,//删除房屋
        CITY,//城市
        RESIDENTIAL,//小区		封装这几个
        BUILD,//楼栋
        ENTRANCE,//单元
        ROOM,//房间号
        BEFORE
    }

    public EventHome(EventHomeType eventHomeType, String punitName, int haveHouse) {
        this.mEventHomeType = eventHomeType;
        this.punitName = punitName;
        this.haveHouse = haveHouse;
    }

    public EventHome(EventHomeType eventHomeType, String result, String id) {
        mEventHomeType = eventHomeType;
        mResult = result;
        this.id = id;
    }

    public EventHome(EventHomeType eventHomeType, String result, String id, String addr) {
        mEventHomeType = eventHomeType;
        mResult = result;
        this.id = id;
        this.addr = addr;
    }
}
