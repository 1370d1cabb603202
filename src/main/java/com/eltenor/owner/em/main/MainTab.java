/*
 * Lists the three main tabs as plain constants that carry no data beyond their name and ordinal.
 */
package com.eltenor.owner.em.main;

public enum MainTab{
    Home,
    OpenDoor,
    Mine;

}
