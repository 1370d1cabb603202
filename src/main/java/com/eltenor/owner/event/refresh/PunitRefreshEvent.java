package com.eltenor.owner.event.refresh;

/**
 * Posted on the EventBus when the current property (punit) changed, so the home screens reload its
 * info, menu and house data.
 */
public class PunitRefreshEvent {
}
