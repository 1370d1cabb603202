package com.eltenor.owner.bus.event;

/**
 * 描述：请求重新获取未读消息数
 */
public class RequestMessageCountEvent {
}
