/*
 * Holds one titled group of channel menus for display. The setter keeps the given list itself, not
 * a copy, so later changes to that list show through here.
 */
package com.eltenor.owner.bean.menu;

import java.util.List;

public class ChannelMenuGroup {

    private String name;
    private List<ChannelMenu> menuList;

    public List<ChannelMenu> getMenuList() {
        return menuList;
    }

    public String getName() {
        return name;
    }

    public void setMenuList(List<ChannelMenu> menuList) {
        this.menuList = menuList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
