/*
 * A code entry field that shows a masked number keypad, holds at most CODE_LENGTH characters, and
 * hands the whole text to a listener whenever its length reaches exactly that count. The check
 * runs after each text change, so it fires again whenever the text returns to six characters,
 * including text set from code.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit code entry: digits only, at most six, and once the sixth digit is typed the listener
 * receives the whole code.
 */
public class PasswordInputEdt extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    public interface OnInputOverListener {
        void onInputOver(String text);
    }

    private OnInputOverListener onInputOverListener;

    public PasswordInputEdt(Context context) {
        this(context, null);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Opens a numeric keyboard and masks the characters as they are typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Pasted or set text longer than six characters is cut to its first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, a full code is ignored. Deleting one digit and typing
                // another makes the length six again and calls the listener a second time.
                if (s != null && s.length() == CODE_LENGTH && onInputOverListener != null) {
                    onInputOverListener.onInputOver(s.toString());
                }
            }
        });
    }

    public void setOnInputOverListener(OnInputOverListener listener) {
        this.onInputOverListener = listener;
    }
}
