/*
 * Maps message kinds to numeric ids. OpenDoor, with id 4, is the only constant, and there is no
 * lookup from an id back to a constant.
 */
package com.eltenor.owner.em.message;

public enum MessageTypeEm {
    OpenDoor(4);
    private int messageTypeId;

    MessageTypeEm(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }
}
