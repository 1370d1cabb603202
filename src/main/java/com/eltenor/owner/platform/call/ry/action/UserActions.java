/*
 * Holds the broadcast action string sent when the user is forced offline.
 */
package com.eltenor.owner.platform.call.ry.action;

public class UserActions {

    /**
     * 用户登出广播
     * */
    public static final String ACTION_USER_OUT = "com.eltenor.owner.action.USER_OUT";
}
