/*
 * Empty class with no state; only its type distinguishes it.
 */
package com.eltenor.owner.event2;

public class NotifyEvent {

}
