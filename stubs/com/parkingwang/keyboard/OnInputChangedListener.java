/*
 * Stand-in for the vehicle plate keyboard (com.parkingwang.keyboard.OnInputChangedListener), which no registry
 * serves: onChanged(number, isCompleted) after every change of the plate, onCompleted(number, isAutoCompleted)
 * when the input is done (OK key, or the last character entered).
 */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    /** The input is done; isAutoCompleted when it ended by entering the last character. */
    void onCompleted(String number, boolean isAutoCompleted);

    /** The plate changed; isCompleted when every character of it is entered. */
    void onChanged(String number, boolean isCompleted);
}
