/*
 * Holds a button's label and click listener in final fields; it is made only through create and
 * read by BottomSubmitLayout.build.
 */
package com.meltevel.community.common.weiget.bottomsubmit;

import android.view.View;

/** One button of a BottomSubmitLayout: its text and what a tap does. */
public class BottomSubmitButton {
    private final String text;
    private final View.OnClickListener listener;

    /**
     * Private, so create is the only way to make one.
     */
    private BottomSubmitButton(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public static BottomSubmitButton create(String text, View.OnClickListener listener) {
        return new BottomSubmitButton(text, listener);
    }

    public String getText() {
        return text;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
