package com.eltenor.owner.event.message;

/**
 * Posted on the EventBus after the message screen read or cleared messages, so screens that show
 * unread counts reload them.
 */
public class RefreshMessageEvent {
}
