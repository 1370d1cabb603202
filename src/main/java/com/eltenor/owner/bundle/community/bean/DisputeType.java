package com.eltenor.owner.bundle.community.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 纠纷类型: a dispute type offered in the dispute form's type menu.
 */
public class DisputeType implements Serializable {
    private Long id;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The menu labels, in the order of the given types, so a menu index picks the same type.
     */
    public static List<String> toList(List<DisputeType> types) {
        List<String> titles = new ArrayList<>();
        if (types != null) {
            for (DisputeType type : types) {
                titles.add(type.getTitle());
            }
        }
        return titles;
    }
}
