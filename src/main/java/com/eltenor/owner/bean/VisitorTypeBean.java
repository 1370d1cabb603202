/*
 * Visitor type pairing a numeric id with a name. toList turns a list of types into menu labels, so
 * the menu position i corresponds to types.get(i).
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 访客类型（getVisitorType 返回的列表项）：id 作为 vtId 提交，name 用于显示。
 */
public class VisitorTypeBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 转为菜单显示的名称列表，顺序与传入列表一致；传入 null 时返回空列表。
     */
    public static List<String> toList(List<VisitorTypeBean> types) {
        List<String> names = new ArrayList<>();
        if (types == null) {
            return names;
        }
        for (VisitorTypeBean type : types) {
            // A type with a null name adds a null entry, so the result always has as many entries
            // as types.
            names.add(type.getName());
        }
        return names;
    }
}
