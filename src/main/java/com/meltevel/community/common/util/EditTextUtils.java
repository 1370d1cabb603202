/*
 * Limits an EditText's length with a LengthFilter and keeps a TextView showing the current length
 * against that limit.
 */
package com.meltevel.community.common.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/** Length limits for inputs and a counter text that follows the input's length. */
public class EditTextUtils {

    private EditTextUtils() {
    }

    public static void setMaxLength(EditText editText, int maxLength) {
        // Replaces every filter already on the input, not only an earlier LengthFilter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void limitLength(EditText editText, int maxLength) {
        setMaxLength(editText, maxLength);
    }

    /**
     * Keeps counterText at the formatted string formatRes with the input's length and its maximum
     * length (from its LengthFilter, 0 when it has none).
     */
    public static void bindInputCount(final EditText editText, final TextView counterText, final int formatRes) {
        // The maximum is read once at bind time, so setMaxLength has to come first. A limit
        // changed later does not reach the counter.
        final int max = maxLength(editText);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The format gets the length first and the maximum second. For example,
                // "%1$d/%2$d" with 12 characters and a limit of 140 shows 12/140.
                counterText.setText(counterText.getContext().getString(formatRes, s.length(), max));
            }
        };
        editText.addTextChangedListener(watcher);
        // Running the watcher once by hand fills the counter at bind time, before anything is
        // typed.
        watcher.afterTextChanged(editText.getText());
    }

    public static void bindInputCounter(EditText editText, TextView counterText, int formatRes) {
        bindInputCount(editText, counterText, formatRes);
    }

    private static int maxLength(EditText editText) {
        // The first LengthFilter in the filter array decides the maximum, even if later filters
        // also limit length.
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }
}
