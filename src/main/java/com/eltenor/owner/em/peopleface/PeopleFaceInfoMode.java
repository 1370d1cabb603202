/*
 * Lists the ways face-photo information can be shown, each tied to an integer value. obtain turns
 * a possibly null Integer back into its constant.
 */
package com.eltenor.owner.em.peopleface;

public enum  PeopleFaceInfoMode {
    /**
     * 以户成员方式展示增删改等操作
     */
    HouseMember(1),
    /**
     * 以用户方式展示增删改等操作
     */
    User(2),
    /**
     * 仅以展示方式展示
     */
    Readonly(3)
    ;

    private int value;

    /**
     * A null argument returns null before intValue is called, which avoids an unboxing exception.
     * For example, obtain(3) gives Readonly and obtain(4) gives null.
     */
    public static PeopleFaceInfoMode obtain(Integer code){
        if (code == null){
            return null;
        }
        for (PeopleFaceInfoMode mode : PeopleFaceInfoMode.values()){
            if (mode.getValue() == code.intValue()){
                return mode;
            }
        }
        return null;
    }

    PeopleFaceInfoMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
