package com.eltenor.owner.bean.menu;

import java.io.Serializable;

/**
 * A menu the estate adds itself (getCustomMenus): its name, icon URL, the page it opens and its place among the
 * channel menus.
 */
public class CustomMenu implements Serializable {

    private int index;
    private String name;
    private String url;
    private String link;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
