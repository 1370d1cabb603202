package com.eltenor.owner.bus.event;

/**
 * 描述：未读消息数已变化（收到后刷新角标）
 */
public class MessageCountEvent {
}
