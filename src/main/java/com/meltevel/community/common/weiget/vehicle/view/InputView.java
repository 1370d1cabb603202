/*
 * The hidden EditText holds the only copy of the number; the eight buttons only mirror it, and
 * showCells redraws them after every text change and every length change. maxLength decides both
 * how many cells show and the field's length filter, and isCompleted compares the text length with
 * it.
 */
package com.meltevel.community.common.weiget.vehicle.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.databinding.PwkInputViewBinding;

import java.util.Locale;

/**
 * The plate number as a row of cells (7 for a normal plate, 8 for a new-energy one). The text is
 * typed through the soft keyboard into a hidden field; a tap on any cell brings the keyboard up.
 * Letters are shown and kept in upper case.
 */
public class InputView extends LinearLayout {
    public static final int NORMAL_LENGTH = 7;
    public static final int NEW_ENERGY_LENGTH = 8;

    /**
     * Always eight cells, enough for a new-energy plate; the cells past maxLength are hidden.
     */
    private final Button[] cells;
    private final EditText field;
    private int maxLength = NORMAL_LENGTH;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        PwkInputViewBinding binding = PwkInputViewBinding.inflateInto(LayoutInflater.from(context), this);
        cells = new Button[]{binding.digit0, binding.digit1, binding.digit2, binding.digit3,
                binding.digit4, binding.digit5, binding.digit6, binding.digit7};
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Invisible and 1 by 1 pixel, but still in the layout so it can take focus and keyboard
        // input.
        field.setAlpha(0f);
        field.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
        addView(field, new LayoutParams(1, 1));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCells();
            }
        });
        for (Button cell : cells) {
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cursor goes to the end so typing appends and backspace removes the last
                    // character, whichever cell was tapped.
                    field.setSelection(field.length());
                    KeyboardUtils.showSoftInput(field);
                }
            });
        }
        showCells();
    }

    /** NORMAL_LENGTH or NEW_ENERGY_LENGTH cells; a longer number is cut to fit. */
    public void setMaxLength(int maxLength) {
        // Clamped to 1..8: 10 becomes 8 and 0 becomes 1.
        this.maxLength = Math.max(1, Math.min(cells.length, maxLength));
        field.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(this.maxLength)});
        // The new filter acts only on later input, so text already longer is cut here; this
        // setText also fires the watcher.
        if (field.length() > this.maxLength) {
            field.setText(field.getText().subSequence(0, this.maxLength));
        }
        showCells();
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setNumber(String number) {
        // Upper-cased with Locale.ROOT, and null shows an empty field; the filters still cut the
        // text to maxLength.
        field.setText(number == null ? "" : number.toUpperCase(Locale.ROOT));
    }

    public String getNumber() {
        return field.getText().toString();
    }

    /** Whether every cell is filled. */
    public boolean isCompleted() {
        // True only when the length equals maxLength: 7 characters complete a normal plate but not
        // a new-energy one of 8.
        return field.length() == maxLength;
    }

    private void showCells() {
        String text = field.getText().toString();
        for (int i = 0; i < cells.length; i++) {
            cells[i].setVisibility(i < maxLength ? VISIBLE : GONE);
            cells[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
            cells[i].setTextColor(Color.BLACK);
            // The next cell to fill is highlighted, or the last one when full: with maxLength 7,
            // "AB12" lights cell 4 and seven characters light cell 6.
            cells[i].setBackgroundColor(i == Math.min(text.length(), maxLength - 1) ? 0xFFDCE8FB : 0xFFF2F2F2);
        }
    }
}
