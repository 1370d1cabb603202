/*
 * Describes the record entries of the mine menu. Each constant holds a title string resource, an
 * icon mipmap resource and a flag read through isHouseAuth. getTabItems chooses which entries to
 * show from the channel check in AppConfig.
 */
package com.eltenor.owner.em.main;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;

public enum MineRecordEm {

    HouseApply(R.string.house_apply_record, R.mipmap.ic_mine_menu_house_record,false),
    Release(R.string.release_record, R.mipmap.ic_mine_menu_article, true),
    Visitor(R.string.visitor_record, R.mipmap.ic_mine_menu_visitor_record, true),
    Repair(R.string.repair_record, R.mipmap.ic_mine_menu_work_order, true),
    PropertyFee(R.string.property_fee_record, R.mipmap.ic_mine_menu_prop_fee, true),
    ParkingFee(R.string.parking_fee_record, R.mipmap.ic_mine_menu_parking_fee, true),
    Face(R.string.face_record, R.mipmap.ic_mine_menu_face, true),
    BikeCharge(R.string.charge, R.mipmap.ic_mine_menu_charge, true);
    private int title, icon;
    /**
     * Taken from the constructor's needHouse argument; it is true for every constant except
     * HouseApply.
     */
    private boolean houseAuth;

    MineRecordEm(int title, int icon, boolean needHouse) {
        this.title = title;
        this.icon = icon;
        this.houseAuth = needHouse;
    }

    /**
     * When AppConfig.isHaiwenChannel is true, this returns a hand-written array, so a new constant
     * must be added to that array by hand. Otherwise values() returns every constant in
     * declaration order as a new array.
     */
    public static MineRecordEm[] getTabItems(){
        if (AppConfig.isHaiwenChannel()){
            return new MineRecordEm[]{HouseApply,Release,Visitor,Release,PropertyFee,ParkingFee,Face};
        }else {
            return MineRecordEm.values();
        }
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public boolean isHouseAuth() {
        return houseAuth;
    }
}
