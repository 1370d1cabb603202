/*
 * Maps two patrol kinds to an int code, a display label and a short type string, and looks a
 * constant up from either the int or the type string. Both lookups scan values() in declaration
 * order and return null when nothing matches, so callers must check for null.
 */
package com.eltenor.owner.base.bean.em.patrol;

import com.meltevel.community.common.util.StringUtils2;

public enum PatrolType {

    /**
     * 枚举元素
     */
    Patrol(1, "巡更", "Patrol"),
    Facility(2, "巡检", "Fac");

    private int value;
    private String str;
    private String typeValue;
    PatrolType(int value, String str, String typeValue) {
        this.value = value;
        this.str = str;
        this.typeValue = typeValue;
    }
    /**
     * 反查枚举
     * @param typeValue
     * @return PatrolType
     */
    public static PatrolType obtainOfTypeValue(String typeValue){
        // Input that StringUtils2.isEmpty rejects returns null without scanning.
        if(StringUtils2.isEmpty(typeValue)){
            return null;
        }
        for (PatrolType pt : values()) {
            // Matching is exact and case-sensitive: "Fac" yields Facility, but "fac" or "Facility"
            // yields null.
            if (pt.getTypeValue().equals(typeValue)) {
                return pt;
            }
        }
        return null;
    }
    /**
     * 反查枚举
     * @param value
     * @return PatrolType
     */
    public static PatrolType obtainOfValue(int value) {
        for (PatrolType Patrol_type : values()) {
            // For example, 2 returns Facility, while 0 or 3 falls through to null.
            if(Patrol_type.getValue() == value) {
                return Patrol_type;
            }
        }
        return null;
    }

    public String getStr() {
        return str;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getValue() {
        return value;
    }


}
