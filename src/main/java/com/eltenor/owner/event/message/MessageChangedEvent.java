package com.eltenor.owner.event.message;

/**
 * Posted on the EventBus after messages were read or deleted, so screens that show message counts
 * reload them.
 */
public class MessageChangedEvent {
}
