/*
 * Pairs a permission key with the controller that checks and requests it. GPS_PERMISSION and
 * BLUETOOTH_PERMISSION are key values for the GPS and Bluetooth requirements, not Android manifest
 * permission names.
 */
package com.eltenor.owner.platform.permission.type;

import com.eltenor.owner.platform.permission.controller.PermissionController;

public class PermissionType {

    public static final String GPS_PERMISSION = "PERMISSION_GPS";
    public static final String BLUETOOTH_PERMISSION = "PERMISSION_BLUETOOTH";

    private String permission;
    private PermissionController controller;

    /**
     * Private, so outside code creates instances only through the two-argument constructor.
     */
    private PermissionType(){

    }

    public String getPermission() {
        return permission;
    }

    public PermissionController getController() {
        return controller;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setController(PermissionController controller) {
        this.controller = controller;
    }

    public PermissionType(String permission, PermissionController controller) {
        this.permission = permission;
        this.controller = controller;
    }
}
