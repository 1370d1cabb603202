package com.eltenor.owner.bundle.community.bean;

import java.io.Serializable;

/**
 * 社区管家 (keeper): name and photo on the keeper grid and list; link opens the keeper's page.
 */
public class CommunityKeeper implements Serializable {
    private long id;
    private String name;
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
