/*
 * Maps the integer codes 1, 2 and 3 to the three face-info modes.
 */
package com.eltenor.owner.module.face.em;

public enum PeopleFaceInfoMode {
    /**
     * 房屋成员模式
     */
    HouseMember(1),

    /**
     * 用户模式
     */
    User(2),

    /**
     * 只读模式
     */
    Readonly(3);

    private final int value;

    PeopleFaceInfoMode(int value) {
        this.value = value;
    }

    /**
     * A linear search over the constants; null input or an unmatched code such as 4 returns null.
     */
    public static PeopleFaceInfoMode obtain(Integer value) {
        if (value == null) {
            return null;
        }

        for (PeopleFaceInfoMode mode : PeopleFaceInfoMode.values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
