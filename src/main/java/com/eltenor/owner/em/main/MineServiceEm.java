/*
 * Maps each service entry of the mine menu to a title string resource and an icon mipmap resource.
 * Unlike the other menu enums it has no getTabItems, so values() in declaration order is its only
 * listing.
 */
package com.eltenor.owner.em.main;

import com.eltenor.owner.R;

public enum  MineServiceEm {


    Member(R.string.member_manage, R.mipmap.ic_mine_house_manage),
    Car(R.string.car_manage, R.mipmap.ic_mine_menu_car),
    VisitorReservation(R.string.visitor_reservation, R.mipmap.ic_mine_menu_visitor_reservation),
    Order(R.string.coupon, R.mipmap.ic_mine_menu_order);
    private int title, icon;
    MineServiceEm(int title, int icon){
        this.title = title;
        this.icon = icon;
    }


    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
