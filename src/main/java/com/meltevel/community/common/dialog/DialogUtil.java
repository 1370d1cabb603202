package com.meltevel.community.common.dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;

import java.util.Date;

/** The date picker of DialogFactory under the name some screens use. */
public class DialogUtil {

    private DialogUtil() {
    }

    /** Year-month(-day when selectDay) picker between the optional bounds. */
    public static MessageDialog showDatePicker(@NonNull AppCompatActivity context, String title, Date defaultDate, boolean selectDay,
                                               Date minValue, Date maxValue, OnDateSelectedListener listener) {
        return DialogFactory.buildDatePickerDialog(context, title, defaultDate, selectDay, minValue, maxValue, listener);
    }
}
