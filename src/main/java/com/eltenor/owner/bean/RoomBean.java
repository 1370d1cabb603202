/*
 * Models a room entry for a sectioned list by extending SectionEntity and adding an id and a name.
 */
package com.eltenor.owner.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RoomBean extends SectionEntity {
    public static String TAG = RoomBean.class.getName();

    private String burCode;
    private long burId;
    private String burName;

    /**
     * The argument goes straight to the SectionEntity constructor; burId and burName start as 0
     * and null and change only through the setters.
     */
    public RoomBean(Object o) {
        super(o);
    }

    public long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }
}
