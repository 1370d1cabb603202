package com.eltenor.owner.event2;

/**
 * Payload-free EventBus signal posted when the message list is refreshed.
 */
public class EmptyModelF {
}
