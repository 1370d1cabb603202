package com.eltenor.owner.event.refresh;

/**
 * Posted on the EventBus when the user's channel menu changed, so the home screen reloads it.
 */
public class RefreshChannelMenuEvent {
}
