package com.eltenor.owner.event2;

/**
 * Payload-free EventBus signal: a service evaluation was committed, so the screens showing the
 * house's service evaluation reload it.
 */
public class EmptyModelE {
}
