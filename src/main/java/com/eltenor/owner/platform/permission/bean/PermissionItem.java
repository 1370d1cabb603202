/*
 * Describes one row of the permission list: display text, the Android permission strings it
 * covers, the controller that checks and requests them, a numeric index and a cached granted flag.
 * The adapter reads title, label and isGranted to render the row and compares index to locate it.
 */
package com.eltenor.owner.platform.permission.bean;

import com.eltenor.owner.platform.permission.controller.PermissionController;

public class PermissionItem {

    private String title;
    private String label;
    private String[] permissions;
    private PermissionController permissionController;
    /**
     * Acts as identity in PermissionItemAdapter.indexOfItem, where two items with equal index
     * count as the same row.
     */
    private int index;
    /**
     * Stored state only; nothing here reads the controller, so a caller must set it after
     * checking.
     */
    private boolean isGranted;

    public PermissionItem() {
    }



    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public PermissionController getPermissionController() {
        return permissionController;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGranted() {
        return isGranted;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    public void setGranted(boolean granted) {
        isGranted = granted;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPermissionController(PermissionController permissionController) {
        this.permissionController = permissionController;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    /**
     * Leaves controller null, index at 0 and granted at false.
     */
    public PermissionItem(String title, String label, String[] permissions) {
        this.title = title;
        this.label = label;
        this.permissions = permissions;
    }



}
