/*
 * Holds action-name strings for leave list, submit and delete requests, with no methods.
 */
package com.eltenor.owner.api;

public class LeaveApi {
    public static final String ACTION_GET_LEAVE_LIST = "getLeaveList";

    public static final String ACTION_SUBMIT_LEAVE = "submitLeave";
    public static final String ACTION_DELETE_LEAVE = "deleteLeave";

}
