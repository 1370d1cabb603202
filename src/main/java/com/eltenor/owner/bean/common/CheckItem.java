/*
 * An immutable option: its id and name are fixed by the constructor and can only be read
 * afterwards.
 */
package com.eltenor.owner.bean.common;

import java.io.Serializable;

/**
 * 单选列表的一项（/App/ActivityCommonCheckItem）：id 标识选中项并随结果返回，name 为显示文字。
 */
public class CheckItem implements Serializable {
    private int id;
    private String name;

    public CheckItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
