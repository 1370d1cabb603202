/*
 * Describes the door-opening menu: the Ble, Remote and QRCode entries, each with a title string
 * resource and an icon mipmap resource.
 */
package com.eltenor.owner.em.main;

import com.eltenor.owner.R;

public enum  OpenDoorMenuEm{


    Ble(R.string.open_door_ble, R.mipmap.ic_main_menu_opendoor_ble),
    Remote(R.string.open_door_remote, R.mipmap.ic_main_menu_opendoor_remote),
    QRCode(R.string.open_door_qrcode, R.mipmap.ic_main_menu_opendoor_code);


    private int title, icon;
    OpenDoorMenuEm(int title, int icon){
        this.title = title;
        this.icon = icon;
    }


    /**
     * Returns a new array on every call, with the same contents and order as values().
     */
    public static OpenDoorMenuEm[] getTabItems(){
        return new OpenDoorMenuEm[]{Ble, Remote, QRCode};
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
