/*
 * Holds one service team member as a serializable bean whose getters and setters pass values
 * through unchanged, with no validation. A name, title, photo or link that is never set stays
 * null, and any holder of the object may overwrite a field at any time.
 */
package com.eltenor.owner.bundle.community.bean;

import java.io.Serializable;

/**
 * 服务团队成员: name, position (title) and photo; link opens the member's page.
 */
public class CommunityServiceTeam implements Serializable {
    /**
     * This is a primitive long, so a member whose id was never set reports 0.
     */
    private long id;
    private String name;
    private String title;
    private String profPhoto;
    private String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfPhoto() {
        return profPhoto;
    }

    public void setProfPhoto(String profPhoto) {
        this.profPhoto = profPhoto;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
