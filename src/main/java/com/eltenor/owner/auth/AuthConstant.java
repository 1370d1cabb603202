package com.eltenor.owner.auth;

/**
 * The features a house's authorisation can grant. Each constant's code is the menu action (and the permission name in
 * the auth config) that opens the feature; an action "Code/sub" or "Code_sub" belongs to the constant "Code".
 */
public enum AuthConstant {
    OpenDoor, RemoteOpenDoor, PassCode, TakeStairs, Visitor, WorkOrder, PropertyFee, Article, ParkingSpotCharge,
    ParkingFee, Dtd, Life, BikeCharge, LockCar, Evaluate, CarPool, Vote, Event, MeterFee, PatrolExamine,
    DescriptionNotice, GoodsService, PlService, BcService, PointsShop;

    public String getCode() {
        return name();
    }

    /** The constant that an action (or one of its sub-actions) belongs to; null when none. */
    public static AuthConstant getOfParent(String action) {
        if (action == null) {
            return null;
        }
        for (AuthConstant constant : values()) {
            String code = constant.getCode();
            if (action.equalsIgnoreCase(code)
                    || (action.length() > code.length() && action.regionMatches(true, 0, code, 0, code.length())
                    && (action.charAt(code.length()) == '/' || action.charAt(code.length()) == '_'))) {
                return constant;
            }
        }
        return null;
    }
}
