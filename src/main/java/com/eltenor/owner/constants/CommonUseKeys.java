/*
 * Holds a single shared string key constant and has no behavior of its own.
 */
package com.eltenor.owner.constants;

public class CommonUseKeys {
    /**
     * 授权开门
     */
    public static final String authDoorKey = "commonUseAuthDoor";
}
