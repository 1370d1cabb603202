/*
 * Empty class: instances carry no data, only their type.
 */
package com.eltenor.owner.event.home;

public class HomeEvent {
}
