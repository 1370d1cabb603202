/*
 * Holds one public string constant, NUM_BYTE, whose value is "NumByte".
 */
package com.eltenor.owner.platform.door;

public class DoorConstants {

    public static final String NUM_BYTE = "NumByte";
}
