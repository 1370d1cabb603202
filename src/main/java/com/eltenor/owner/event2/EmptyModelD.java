package com.eltenor.owner.event2;

/**
 * Payload-free EventBus signal that the door-to-door record list (DtdRecordFragment) reloads on.
 * The order events posted by the dtd screens derive from it, so EventBus (event inheritance on)
 * delivers each of them to this subscriber too.
 */
public class EmptyModelD {
}
