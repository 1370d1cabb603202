package com.meltevel.call.rtc2.callback;

import io.rong.imlib.model.Message;

/**
 * Consulted with each incoming message before built-in call handling.
 */
public interface TenetRTCMessageListener {
    /**
     * 决定是否处理消息
     * @param message Message
     * @param status status
     * @return shouldIntercept
     *          true: 拦截这个消息，不交到TenetRTC
     *          false: 不拦截这个消息，交到TenetRTC
     */
    boolean shouldHandleMessage(Message message, int status);
}
