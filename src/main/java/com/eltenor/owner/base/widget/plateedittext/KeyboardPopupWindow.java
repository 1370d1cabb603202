/*
 * Wraps a KeyboardView, inflated from the keyboardview layout and given the keys in the keyboard
 * resource, in a focusable popup that spans the parent's width and is as tall as its keyboard. The
 * close flag is only stored and read back. PlateEditText sets close to false on each box click and
 * attaches its key listener to the view returned by getKeyboardView.
 */
package com.eltenor.owner.base.widget.plateedittext;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.eltenor.owner.base.widget.R;

/**
 * Keyboard.
 */
public class KeyboardPopupWindow extends PopupWindow {
    private KeyboardView keyboardView;

    /**
     * Is it closed? .
     */
    private boolean close = true;

    public KeyboardPopupWindow(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (null == keyboardView) {
            keyboardView = (KeyboardView) inflater.inflate(
                    R.layout.keyboardview, null);
            Keyboard keyboard = new Keyboard(context, R.layout.keyboard);
            keyboardView.setKeyboard(keyboard);
            keyboardView.setEnabled(true);
            keyboardView.setPreviewEnabled(false);
            setKeyboardView(keyboardView);
        }
        setContentView(keyboardView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(keyboardView.getKeyboard().getHeight());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    /**
     * The new view must already hold a Keyboard, because the popup height is read from it. A key
     * listener attached to the earlier view does not move to this one.
     */
    public void setKeyboardView(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        setHeight(keyboardView.getKeyboard().getHeight());
        setContentView(keyboardView);
    }
}
