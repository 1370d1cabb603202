/*
 * Enum of person-attribute kinds, each with a numeric value and the prompt text shown when asking
 * for that choice.
 */
package com.eltenor.owner.base.architecture.bean;

public enum PeopleAttrType {
    CardType(1, "请选择证件类型"),
    Nationality(2, "请选择国籍"),
    Nation(3, "请选择民族"),

    HouseType(4, "请选择居住类别"),

    PeopleCategory(5, "请选择人口类别"),
    HouseSepState(6, "请选择人户分离情况"),
    Gender(7, "请选择性别"),
    PeopleType(8, "请选择人员类型"),

    TempPassType(9, "请选择类型"),
    ;

    /**
     * val runs 1 to 9 in declaration order and is separate from ordinal(), which starts at 0.
     */
    private int val;
    private String hint;

    PeopleAttrType(int val, String hint) {
        this.val = val;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public int getVal() {
        return val;
    }
}
