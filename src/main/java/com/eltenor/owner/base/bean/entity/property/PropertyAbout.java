/*
 * Holds a service agreement entry as a link plus its title text, with plain getters and setters.
 */
package com.eltenor.owner.base.bean.entity.property;

/**
 * Description: 服务协议
 */

public class PropertyAbout {

    private String link;
    private String tname;

    public String getLink() {
        return link;
    }

    public String getTname() {
        return tname;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }
}
