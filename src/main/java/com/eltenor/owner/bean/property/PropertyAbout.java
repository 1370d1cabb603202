/*
 * Holds a tname and a link as plain strings; the accessors read and write them with no checks or
 * defaults.
 */
package com.eltenor.owner.bean.property;

//关于物业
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
