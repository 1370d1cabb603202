/*
 * Pairs each property contact section with an int value and a Chinese label, and looks up a
 * section by its value.
 */
package com.eltenor.owner.em.property;

public enum PropertyContactType {

    Contact(0, "客服电话"), Team(1, "服务团队"), PunitAbout(2, "项目介绍"), PropertyAbout(3, "物业介绍");

    private String str;
    private int val;

    PropertyContactType(int val, String str) {
        this.val = val;
        this.str = str;
    }

    /**
     * Scans values() in order. getOfVal(3) returns PropertyAbout, and any value outside 0 to 3
     * returns null.
     */
    public static PropertyContactType getOfVal(int val){
        for (PropertyContactType itr:PropertyContactType.values()){
            if (val==itr.getVal()){
                return itr;
            }
        }
        return null;
    }

    public String getStr() {
        return str;
    }

    public int getVal() {
        return val;
    }
}
