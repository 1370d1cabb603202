package com.eltenor.owner.base.architecture.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field within [min, max]: typed text replaces the edited part of the field's text and the edit
 * is refused when the number that makes is out of range or not a number. Deletions pass (the
 * field's current text is checked), so an emptied or zero field is left to the screen's watcher.
 */
public class MinMaxInputFilter implements InputFilter {
    private final int min;
    private final int max;

    public MinMaxInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String typed = source.subSequence(start, end).toString();
            String text = typed.isEmpty() ? dest.toString()
                    : dest.subSequence(0, dstart) + typed + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(text);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a number: refused below
        }
        return "";
    }
}
