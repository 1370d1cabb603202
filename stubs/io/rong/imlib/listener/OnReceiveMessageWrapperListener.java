/*
 * Stand-in for io.rong.imlib.listener.OnReceiveMessageWrapperListener (RongCloud IM, served by no registry): gets
 * each incoming message with its batch profile.
 */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
