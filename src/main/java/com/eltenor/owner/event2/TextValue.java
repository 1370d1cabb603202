/*
 * Holds one string fixed at construction, which getText returns unchanged.
 */
package com.eltenor.owner.event2;

public class TextValue {
    private String text;

    public TextValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
