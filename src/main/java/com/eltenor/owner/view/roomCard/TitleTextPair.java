/*
 * Holds a title and a body text as Android string resource IDs. Both are set once in the
 * constructor and are only read back through the getters.
 */
package com.eltenor.owner.view.roomCard;

import androidx.annotation.StringRes;

public class TitleTextPair {

    private int title;
    private int text;

    public TitleTextPair(@StringRes int title, @StringRes int text) {
        this.title = title;
        this.text = text;
    }

    @StringRes
    public int getText() {
        return text;
    }

    @StringRes
    public int getTitle() {
        return title;
    }
}
