/*
 * Gives several screens one set of dialog entry points. Every method forwards its arguments
 * unchanged to DialogFactory and returns the DialogX dialog that it makes, so look, buttons and
 * callbacks are decided there. The class holds no state and cannot be instantiated.
 */
package com.meltevel.community.common.dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;

import java.util.Date;

/** The dialogs of DialogFactory under the names some screens use. */
public class BottomEditDialog {

    /**
     * The constructor is private, so the class serves only as a holder of static calls.
     */
    private BottomEditDialog() {
    }

    /** A text input; with required, an empty entry keeps it open. */
    public static InputDialog show(@NonNull AppCompatActivity context, String title, boolean required, String hint,
                                   OnBottomEditResultListener resultListener) {
        // Returns the InputDialog so the caller keeps a handle to it; required, hint and
        // resultListener are passed on as they are.
        return DialogFactory.showInputDialog(context, title, required, hint, resultListener);
    }

    /** A message with one button. */
    public static MessageDialog show(@NonNull AppCompatActivity context, String title, String message, String ok) {
        return DialogFactory.showMessageDialog(context, title, message, ok);
    }

    /**
     * showConfirm and showMessageDialog both call the same showConfirmDialog, so they behave
     * identically for the same arguments.
     */
    public static MessageDialog showConfirm(@NonNull AppCompatActivity context, String title, String message, String ok, String cancel) {
        return DialogFactory.showConfirmDialog(context, title, message, ok, cancel);
    }

    public static MessageDialog showMessageDialog(@NonNull AppCompatActivity context, String title, String message, String ok, String cancel) {
        return DialogFactory.showConfirmDialog(context, title, message, ok, cancel);
    }

    /**
     * Passes selectDay and the min and max bounds straight through; DialogFactory decides how a
     * null bound or default date is treated.
     */
    public static MessageDialog showDatePicker(@NonNull AppCompatActivity context, String title, Date defaultDate, boolean selectDay,
                                               Date minValue, Date maxValue, OnDateSelectedListener listener) {
        return DialogFactory.buildDatePickerDialog(context, title, defaultDate, selectDay, minValue, maxValue, listener);
    }

    /** Date and time down to the minute. */
    public static MessageDialog showDateTimePicker(@NonNull AppCompatActivity context, Date defaultDate, Date minValue, Date maxValue,
                                                   OnDateSelectedListener listener) {
        // Unlike showDatePicker it takes no title and uses DialogFactory's default picker.
        return DialogFactory.showDefaultDatePickerDialog(context, defaultDate, minValue, maxValue, listener);
    }
}
