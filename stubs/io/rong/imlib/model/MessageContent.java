/*
 * Stand-in for io.rong.imlib.model.MessageContent (RongCloud IM, served by no registry): the body of a message,
 * with the extra string that every content type carries; encode() gives its wire form.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract byte[] encode();
}
