/*
 * Builds and shows DialogX dialogs for the app: input prompts, message, confirm and info dialogs,
 * and pickers for year-month, date, date-time and hour-minute values. Most methods are thin
 * overloads that supply an empty title, a null bound or a null impl mode and forward to five core
 * builders: showInputDialog, buildDatePickerDialog, createDatePickerDialog,
 * showTitledTimeSheetDialog and createTimePickerDialog. Each picker builder inflates a layout as
 * the dialog's custom view, builds the picker inside onBind, and replaces the OK button's listener
 * there so that pressing OK calls the picker's confirm(). The chosen value reaches the caller only
 * through the listener passed in. Dialogs made with MessageDialog.show appear at once, while the
 * create methods build first, apply impl mode, theme, title and buttons, and only then show on the
 * given activity.
 */
package com.meltevel.community.common.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.meltevel.community.R;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.dialog.listener.OnDateTimeSheetSelectedListener;
import com.meltevel.community.common.dialog.listener.OnTimeSelectedListener;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.timepicker.TimePickerView;
import com.meltevel.community.common.weiget.datetimesheet.DateTimeSheetHelper;
import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.date.listener.OnDateSetListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds no state; every member is static, and each returns the dialog it made so callers can
 * change it further.
 */
public class DialogFactory {


    /**
     * Shows at once with a single OK button and no message; a null or empty title is replaced by
     * an empty string before it reaches the builder.
     */
    public static InputDialog showInputDialog(@NonNull AppCompatActivity context, String title, final boolean required, String hint, final OnBottomEditResultListener resultListener) {
        if (StringUtils2.isEmpty(title))
            title = "";
        InputDialog inputDialog = InputDialog.build().setTitle(title)
                .setMessage(null)
                .setOkButton("确定", new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog dialog, View v, String inputStr) {
                        // When required is true, an empty entry makes onClick return true, which
                        // DialogX treats as keeping the dialog open, and the listener is not
                        // called; the user must type something or close the dialog another way.
                        if (required) {
                            if (StringUtils2.isEmpty(inputStr))
                                return true;
                        }
                        // Returning false afterwards lets the dialog close; a null resultListener
                        // simply drops the text.
                        if (resultListener != null)
                            resultListener.onResult(inputStr);
                        return false;
                    }
                });
        inputDialog.show();
        return inputDialog;
    }


    /**
     * Untitled variant: forwards an empty title to showInputDialog.
     */
    public static InputDialog showRequiredInputDialog(@NonNull AppCompatActivity context, boolean required, String hint, OnBottomEditResultListener resultListener) {
        return showInputDialog(context, "", required, hint, resultListener);
    }

    /**
     * Like the input dialogs, the message dialogs below are shown as they are made and returned
     * for the caller to set their buttons' listeners.
     */
    public static MessageDialog showResMessageDialog(@NonNull AppCompatActivity context, int titleResId, int messageResId, int okResId) {
        MessageDialog messageDialog = MessageDialog.show(titleResId, messageResId, okResId);
        // All confirm-style dialogs in this class set button orientation 1; only the two info
        // dialogs below leave it at the library's setting.
        messageDialog.setButtonOrientation(1);
        return messageDialog;
    }

    public static MessageDialog showResConfirmDialog(@NonNull AppCompatActivity context, int titleResId, int messageResId, int okResId, int cancelResId) {
        MessageDialog messageDialog = MessageDialog.show(titleResId, messageResId, okResId, cancelResId);
        messageDialog.setButtonOrientation(1);
        return messageDialog;
    }

    public static MessageDialog showResTripleDialog(@NonNull AppCompatActivity context, int titleResId, int messageResId, int okResId, int cancelResId, int otherResId) {
        MessageDialog messageDialog = MessageDialog.show(titleResId, messageResId, okResId, cancelResId, otherResId);
        messageDialog.setButtonOrientation(1);
        return messageDialog;
    }


    /**
     * String counterparts of the resource-id methods above; these also show at once.
     */
    public static MessageDialog showMessageDialog(@NonNull AppCompatActivity context, String title, String message, String ok) {
        MessageDialog messageDialog = MessageDialog.show(title, message, ok);
        messageDialog.setButtonOrientation(1);
        return messageDialog;
    }

    /** A message with ok and cancel buttons (the same as showConfirmDialog). */
    public static MessageDialog showMessageDialog(@NonNull AppCompatActivity context, String title, String message, String ok, String cancel) {
        // Delegates rather than building its own dialog, so both names always produce the same
        // dialog.
        return showConfirmDialog(context, title, message, ok, cancel);
    }

    public static MessageDialog showConfirmDialog(@NonNull AppCompatActivity context, String title, String message, String ok, String cancel) {
        MessageDialog messageDialog = MessageDialog.show(title, message, ok, cancel);
        messageDialog.setButtonOrientation(1);
        return messageDialog;
    }

    public static MessageDialog showTripleDialog(@NonNull AppCompatActivity context, String title, String message, String ok, String cancel, String other) {
        MessageDialog messageDialog = MessageDialog.show(title, message, ok, cancel, other);
        messageDialog.setButtonOrientation(1);
        return messageDialog;
    }

    /**
     * Passes no button text and sets no orientation, leaving both to MessageDialog's own defaults.
     */
    public static MessageDialog showInfoDialog(@NonNull AppCompatActivity context, String title, String message) {
        MessageDialog messageDialog = MessageDialog.show(title, message);
        return messageDialog;
    }

    public static MessageDialog showResInfoDialog(@NonNull AppCompatActivity context, int titleResId, int messageResId) {
        MessageDialog messageDialog = MessageDialog.show(titleResId, messageResId);
        return messageDialog;
    }

    /**
     * The six year-month and year-month-day wrappers differ only in title, in whether the day
     * column is shown and in whether a maxValue is passed; none of them sets a lower bound.
     */
    public static MessageDialog showYearMonthDialog(@NonNull AppCompatActivity context, String title, Date defaultDate, final OnDateSelectedListener onDateSelectedListener){
        return buildDatePickerDialog(context, title, defaultDate, false, null, null,onDateSelectedListener);
    }

    public static MessageDialog showYearMonthRangeDialog(@NonNull AppCompatActivity context, String title, Date defaultDate, Date maxValue, final OnDateSelectedListener onDateSelectedListener){
        return buildDatePickerDialog(context, title, defaultDate, false, null, maxValue, onDateSelectedListener);
    }

    public static MessageDialog showDefaultYearMonthDialog(@NonNull AppCompatActivity context, Date defaultDate, final OnDateSelectedListener onDateSelectedListener){
        return buildDatePickerDialog(context, "", defaultDate, false, null, null, onDateSelectedListener);
    }

    public static MessageDialog showDefaultYearMonthRangeDialog(@NonNull AppCompatActivity context, Date defaultDate, Date maxValue, final OnDateSelectedListener onDateSelectedListener){
        return buildDatePickerDialog(context, "", defaultDate, false, null, maxValue, onDateSelectedListener);
    }


    public static MessageDialog showYearMonthDayDialog(@NonNull AppCompatActivity context, String title, Date defaultDate, final OnDateSelectedListener onDateSelectedListener){
        return buildDatePickerDialog(context, title, defaultDate, true, null, null, onDateSelectedListener);
    }


    public static MessageDialog showDefaultYearMonthDayDialog(@NonNull AppCompatActivity context, Date defaultDate, final OnDateSelectedListener onDateSelectedListener){
        return buildDatePickerDialog(context, "", defaultDate, true, null, null, onDateSelectedListener);
    }


    /**
     * Year-month or year-month-day picker held in a confirm/cancel message dialog, shown as it is
     * made; minValue and maxValue are optional bounds in milliseconds, and a null defaultDate
     * falls back to the current time.
     */
    public static MessageDialog buildDatePickerDialog(@NonNull AppCompatActivity context, String title, final Date defaultDate, final boolean selectDay, final Date minValue, final Date maxValue, final OnDateSelectedListener onDateSelectedListener){
        // Inflated with no parent because the view is handed to the dialog as its custom view
        // rather than attached here.
        View  rootView = LayoutInflater.from(context).inflate(R.layout.timepicker_layout, null);
        if (StringUtils2.isEmpty(title))
            title = "";
        // The OK and Cancel labels are fixed here; the dialog is already showing when the custom
        // view is attached below.
        MessageDialog messageDialog = MessageDialog.show(title, null, "确定", "取消");
        messageDialog.setButtonOrientation(1);
        messageDialog.setCustomView(new OnBindView<MessageDialog>(rootView) {
            @Override
            public void onBind(final MessageDialog dialog, View v) {
                // The picker is built inside onBind, so a null defaultDate falls back to the time
                // at which the view is bound, not the time of this call.
                TimePickerView.TimePickerBuilder builder = new TimePickerView.TimePickerBuilder()
                        .setCallback(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerView timePickerView, long l) {
                                // onDateSelectedListener is called without a null check, so
                                // callers must pass one; the picker's millisecond value is wrapped
                                // in a Date unchanged.
                                onDateSelectedListener.onDateSelected(new Date(l));
                            }
                        }).setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setDefaultMillis(defaultDate==null?new Date().getTime():defaultDate.getTime())
                        .setNormalTextColor(context.getResources().getColor(R.color.label_selector_blue_normal))
                        .setSelectedTextColor(context.getResources().getColor(R.color.label_selector_blue_pressed));
                // Each bound is optional; a null minValue or maxValue leaves that end of the
                // picker's own range in place.
                if (minValue!=null)
                    builder.setMinMillis(minValue.getTime());
                 if (maxValue!=null)
                     builder.setMaxMillis(maxValue.getTime());
                 // selectDay only chooses the column set: YEAR_MONTH_DAY adds the day column to
                 // YEAR_MONTH.
                 if (selectDay)
                    builder.setType(Type.YEAR_MONTH_DAY);
                 else
                    builder.setType(Type.YEAR_MONTH);

                final TimePickerView timePicker = builder.build(rootView);
                // Set after the picker exists so the click can reach it; this replaces any OK
                // listener set earlier, and returning false lets the dialog close after confirm().
                dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        timePicker.confirm();
                        return false;
                    }
                });
            }
        });
        return messageDialog;
    }


    /**
     * Unlike buildDatePickerDialog, this builds the dialog without showing it, uses the full
     * Type.ALL picker, and can override DialogX's impl mode; the picker setup in onBind otherwise
     * follows the same steps.
     */
    public static MessageDialog createDatePickerDialog(@NonNull final AppCompatActivity context, DialogX.IMPL_MODE impl, String title, final Date defaultDate, final Date minValue, final Date maxValue, final OnDateSelectedListener onDateSelectedListener){
        View  rootView = LayoutInflater.from(context).inflate(R.layout.timepicker_layout, null);
        if (StringUtils2.isEmpty(title))
            title = "";
        MessageDialog messageDialog = MessageDialog.build(new OnBindView<MessageDialog>(rootView) {
            @Override
            public void onBind(final MessageDialog dialog, View v) {
                TimePickerView.TimePickerBuilder builder = new TimePickerView.TimePickerBuilder()
                        .setCallback(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerView timePickerView, long l) {
                                onDateSelectedListener.onDateSelected(new Date(l));
                            }
                        }).setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setType(Type.ALL)
                        .setDefaultMillis(defaultDate==null?new Date().getTime():defaultDate.getTime())
                        .setNormalTextColor(context.getResources().getColor(R.color.label_selector_blue_normal))
                        .setSelectedTextColor(context.getResources().getColor(R.color.label_selector_blue_pressed));
                if (minValue!=null)
                    builder.setMinMillis(minValue.getTime());
                if (maxValue!=null)
                    builder.setMaxMillis(maxValue.getTime());

                final TimePickerView timePicker = builder.build(rootView);
                dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        timePicker.confirm();
                        return false;
                    }
                });
            }
        });
        // A null impl keeps whatever impl mode the dialog already has.
        if (impl!=null)
            messageDialog.setDialogImplMode(impl);
        // Theme, title and buttons are all applied to the built dialog before show(context)
        // attaches it to the given activity.
        messageDialog.setTheme(DialogX.THEME.LIGHT);
        messageDialog.setTitle(title).setOkButton("确定").setCancelButton("取消");
        messageDialog.setButtonOrientation(1);
        messageDialog.show(context);
        return messageDialog;
    }


    /**
     * Titled date-time picker with no impl override.
     */
    public static MessageDialog showDatePickerDialog(@NonNull final AppCompatActivity context, String title, final Date defaultDate, final Date minValue, final Date maxValue, final OnDateSelectedListener onDateSelectedListener){
        return createDatePickerDialog(context, null, title, defaultDate, minValue, maxValue, onDateSelectedListener);
    }

    /**
     * Untitled date-time picker; passes an empty title through showDatePickerDialog.
     */
    public static MessageDialog showDefaultDatePickerDialog(@NonNull final AppCompatActivity context, final Date defaultDate, final Date minValue, final Date maxValue, final OnDateSelectedListener onDateSelectedListener){
        return showDatePickerDialog(context, "", defaultDate, minValue, maxValue, onDateSelectedListener);
    }


    /**
     * Untitled variant; defaultTime is passed through unchanged.
     */
    public static MessageDialog showTimeSheetDialog(@NonNull final AppCompatActivity context, long defaultTime, final OnDateTimeSheetSelectedListener onDateTimeSheetSelectedListener){
       return showTitledTimeSheetDialog(context, "", defaultTime, onDateTimeSheetSelectedListener);
    }

    /**
     * Date-time sheet inside a confirm/cancel dialog, shown as it is made.
     */
    public static MessageDialog showTitledTimeSheetDialog(@NonNull final AppCompatActivity context, String title, final long defaultTime, final OnDateTimeSheetSelectedListener onDateTimeSheetSelectedListener){
        // Final because the onBind callback below captures it to build the helper.
        final View  rootView = LayoutInflater.from(context).inflate(R.layout.datetimesheet_layout, null);
        if (StringUtils2.isEmpty(title))
            title = "";
        MessageDialog messageDialog = MessageDialog.show(title, null, "确定", "取消");
        messageDialog.setButtonOrientation(1);
        messageDialog.setCustomView(new OnBindView<MessageDialog>(rootView) {
            @Override
            public void onBind(final MessageDialog dialog, View v) {
                // The helper gets the inflated view, the default time and the listener at bind
                // time; pressing OK calls helper.confirm(), and the result reaches the caller only
                // through that listener.
                final DateTimeSheetHelper helper = new DateTimeSheetHelper(rootView, defaultTime, onDateTimeSheetSelectedListener);
                dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        helper.confirm();
                        return false;
                    }
                });
            }
        });
        return messageDialog;
    }

    /**
     * Hour-minute picker that reports the choice as a string; defaultTime is optional, and when it
     * is missing or unparsable the picker keeps its own default time.
     */
    public static MessageDialog createTimePickerDialog(@NonNull final AppCompatActivity context, DialogX.IMPL_MODE impl, String title, final String defaultTime, final OnTimeSelectedListener listener){
        View rootView = LayoutInflater.from(context).inflate(R.layout.timepicker_layout, null);
        if (StringUtils2.isEmpty(title))
            title = "";
        MessageDialog messageDialog = MessageDialog.build(new OnBindView<MessageDialog>(rootView) {
            @Override
            public void onBind(final MessageDialog dialog, View v) {
                TimePickerView.TimePickerBuilder builder = new TimePickerView.TimePickerBuilder()
                        .setCallback(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerView timePickerView, long l) {
                                // The callback drops the date part: whatever day the millis fall
                                // on, only the hour and minute in HH:mm reach the listener.
                                String time = DateUtils2.format(new Date(l), "HH:mm");
                                listener.onTimeSelected(time);
                            }
                        }).setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setType(Type.HOURS_MINS)
                        .setNormalTextColor(context.getResources().getColor(R.color.label_selector_blue_normal))
                        .setSelectedTextColor(context.getResources().getColor(R.color.label_selector_blue_pressed));
                if (!StringUtils2.isEmpty(defaultTime)){
                    // default time is given as "HH:mm"
                    String[] parts = defaultTime.split(":");
                    // Only an exactly two-part value is used: "8" or "1:2:3" is skipped, and "
                    // 8:30" or "ab:cd" throws NumberFormatException, which the catch below
                    // absorbs.
                    if (parts!=null&&parts.length==2){
                        try {
                            int hour = Integer.parseInt(parts[0]);
                            int mins = Integer.parseInt(parts[1]);
                            // The calendar starts at the current moment, so "08:30" yields today
                            // at 08:30 with the current seconds kept. Calendar is lenient by
                            // default, so "25:70" rolls over to 02:10 the next day instead of
                            // failing.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.HOUR_OF_DAY, hour);
                            calendar.set(Calendar.MINUTE, mins);
                            builder.setDefaultMillis(calendar.getTimeInMillis());
                        } catch (NumberFormatException e) {
                            // keep the picker's own default time
                        }
                    }
                }
                final TimePickerView timePicker = builder.build(rootView);
                dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        timePicker.confirm();
                        return false;
                    }
                });
            }
        });
        if (impl!=null)
            messageDialog.setDialogImplMode(impl);
        messageDialog.setTheme(DialogX.THEME.LIGHT);
        messageDialog.setTitle(title).setOkButton("确定").setCancelButton("取消");
        messageDialog.setButtonOrientation(1);
        messageDialog.show(context);
        return messageDialog;

    }


    /**
     * Untitled, no impl override.
     */
    public static MessageDialog showDefaultTimePickerDialog(@NonNull final AppCompatActivity context, final String defaultTime, final OnTimeSelectedListener listener){
       return createTimePickerDialog(context, null, "", defaultTime, listener);
    }


    /**
     * Titled, no impl override.
     */
    public static MessageDialog showTitledTimePickerDialog(@NonNull final AppCompatActivity context, String title, final String defaultTime, final OnTimeSelectedListener listener){
        return createTimePickerDialog(context, null, title, defaultTime, listener);
    }


}
