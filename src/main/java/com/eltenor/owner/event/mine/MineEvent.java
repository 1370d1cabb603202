/*
 * Empty class: instances carry no data, only their type.
 */
package com.eltenor.owner.event.mine;

public class MineEvent {
}
