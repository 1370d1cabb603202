/*
 * Lists distribution channels, each pairing a numeric code, a Chinese display name and an Android
 * application package name. obtain turns a stored code back into its constant.
 */
package com.eltenor.owner.base.bean.em.distrib;

public enum DistribChannel {
    /**
     * 淘宝
     */
    Tb(1, "淘宝", "com.taobao.taobao"),

    /**
     * 京东
     */
    Jd(2, "京东", "com.jingdong.app.mall"),

    /**
     * 拼多多
     */
    Pdd(3, "拼多多", "com.xunmeng.pinduoduo");

    private int value;
    private String descs;
    private String packageName;

    DistribChannel(int value, String descs, String packageName) {
        this.value = value;
        this.descs = descs;
        this.packageName = packageName;
    }

    /**
     * Searches values() in order; a null code, or one that matches no constant, returns null, so
     * callers must check the result.
     */
    public static DistribChannel obtain(Integer value) {
        if (null == value) return null;
        for (DistribChannel type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public String getDescs() {
        return descs;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getValue() {
        return value;
    }
}
