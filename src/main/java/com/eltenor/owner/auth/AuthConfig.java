package com.eltenor.owner.auth;

import java.util.ArrayList;
import java.util.List;

/**
 * What the current house may use, as the server sends it for the house (getAuthMenuList): the granted actions.
 */
public class AuthConfig {

    private List<String> actions = new ArrayList<>();

    public List<String> getActions() {
        return actions;
    }

    public void setActions(List<String> actions) {
        this.actions = actions != null ? actions : new ArrayList<>();
    }

    public boolean hasPermission(AuthConstant constant) {
        if (constant == null) {
            return false;
        }
        for (String action : actions) {
            if (AuthConstant.getOfParent(action) == constant) {
                return true;
            }
        }
        return false;
    }

    /** How many of the given features are granted. */
    public int hasPermissionSize(AuthConstant... constants) {
        int size = 0;
        for (AuthConstant constant : constants) {
            if (hasPermission(constant)) {
                size++;
            }
        }
        return size;
    }
}
