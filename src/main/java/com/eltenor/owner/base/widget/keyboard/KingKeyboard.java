/*
 * The constructor builds a three-column grid of twelve buttons once, hides it and appends it to
 * the parent. Each button sends its label to onKey, which edits the bound EditText's Editable in
 * place. show and dismiss only toggle the grid's visibility, and show also asks the input method
 * manager to close the system keyboard. Keys do nothing until bindEditText is called, because
 * onKey returns early while no EditText is bound.
 */
package com.eltenor.owner.base.widget.keyboard;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

/**
 * In-app keyboard drawn into a parent view (the floor dialog's keyboardParent) instead of the
 * system keyboard. bindEditText ties it to one EditText: keys insert at the cursor, the delete key
 * removes the character before it, and the done key hides the keyboard. The keyboard type is
 * kept only to tell digits-only keyboards (KEYBOARD_NUMBER, 0x303) from the others; every type
 * shows the digit pad.
 */
public class KingKeyboard {

    public static final int KEYBOARD_NUMBER = 0x303;

    private static final String KEY_DELETE = "⌫";
    private static final String KEY_DONE = "OK";
    /**
     * The grid fills row by row: 1-2-3 on top, then delete, 0 and done on the bottom row. onKey
     * recognises the delete and done labels by equality and inserts any other label as text.
     */
    private static final String[] KEYS = {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            KEY_DELETE, "0", KEY_DONE
    };

    private final Context context;
    private final ViewGroup parent;
    private final GridLayout keyboardView;
    private EditText editText;
    private int keyboardType;

    public KingKeyboard(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        keyboardView = new GridLayout(context);
        keyboardView.setColumnCount(3);
        for (final String key : KEYS) {
            Button button = new Button(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> onKey(key));
            // Row and column specs with weight 1, plus a zero width, let the grid split each row
            // into three equal columns instead of sizing buttons by their text.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            keyboardView.addView(button, lp);
        }
        keyboardView.setVisibility(View.GONE);
        // With a null parent the grid is never attached, so show and dismiss change the visibility
        // of a view that is not on screen.
        if (parent != null) {
            parent.addView(keyboardView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void bindEditText(EditText editText, int keyboardType) {
        this.editText = editText;
        this.keyboardType = keyboardType;
        // Stops the system keyboard from opening when the field takes focus, so only this grid
        // appears.
        editText.setShowSoftInputOnFocus(false);
        // This replaces any focus listener the EditText had. A tap on a field that already has
        // focus does not change focus, so the click listener also calls show.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) show();
        });
        editText.setOnClickListener(v -> show());
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    public void show() {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes any system keyboard already open for this window before the grid is shown.
            if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        keyboardView.setVisibility(View.GONE);
    }

    public void hide() {
        dismiss();
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    private void onKey(String key) {
        if (editText == null) return;
        Editable text = editText.getText();
        // getSelectionStart and getSelectionEnd return -1 when the text has no cursor; clamping to
        // 0 makes a key insert at the front.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        if (KEY_DONE.equals(key)) {
            dismiss();
        } else if (KEY_DELETE.equals(key)) {
            // A selection is removed whole. Using min and max covers a selection made backwards,
            // where start lies past end.
            if (start != end) {
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            // Replaces the selection, or inserts at the cursor when start equals end: with text 12
            // and the cursor at 1, pressing 5 gives 152.
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }
}
