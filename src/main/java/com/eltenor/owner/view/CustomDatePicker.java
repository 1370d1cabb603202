/*
 * DatePicker that reads and writes its date as dash-separated text and restyles its spinner
 * columns. At construction it collects the NumberPicker columns from the platform layout into
 * pickers, which setDividerColor and setPickerMargin then walk.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自定义DatePicker
 */
public class CustomDatePicker extends DatePicker {

  private List<NumberPicker> pickers;

  public CustomDatePicker(Context context) {
    super(context);

    initPickers();
  }

  public CustomDatePicker(Context context, AttributeSet attrs) {
    super(context, attrs);

    initPickers();
  }

  public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initPickers();
  }

  private void initPickers() {
    pickers = new ArrayList<>();
    // Expects the first child to be a LinearLayout whose first child is a LinearLayout holding
    // only NumberPickers, as in spinner mode; any other layout makes these casts throw
    // ClassCastException.
    LinearLayout layout = (LinearLayout) ((LinearLayout) this.getChildAt(0)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      NumberPicker p = (NumberPicker) layout.getChildAt(i);
      pickers.add(i, p);
    }
  }

  private String formatNumber(int number) {
    // Pads to two digits: month index 2 plus 1 gives 03, while a four-digit year is left as is.
    return String.format("%02d", number);
  }

  public String getDate() {
    return formatNumber(this.getYear()) + "-" + formatNumber(this.getMonth() + 1) + "-"
            + formatNumber(this.getDayOfMonth());
  }

  public void setDate(String strDate) {
    if (!TextUtils.isEmpty(strDate)) {
      // Expects year-month-day with a one-based month, turned zero-based for updateDate; a part
      // that is not a number makes parseInt throw NumberFormatException.
      String[] splitDate = strDate.split("-");
      if (splitDate.length == 3) {
        updateDate(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]) - 1,
                Integer.parseInt(splitDate[2]));
        return;
      }
    }

    // Null, empty or text without exactly three parts falls back to today's date.
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(System.currentTimeMillis());
    int day = c.get(Calendar.DAY_OF_MONTH);
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);
    updateDate(year, month, day);
  }

  public void setDividerColor(String colorString) {
    for (int i = 0; i < this.pickers.size(); i++) {
      NumberPicker picker = this.pickers.get(i);
      try {
        // Replaces the private divider drawable through reflection; if the field is missing or not
        // accessible, the stack trace is printed and the loop moves to the next picker.
        Field pf = NumberPicker.class.getDeclaredField("mSelectionDivider");
        pf.setAccessible(true);
        // Color.parseColor throws IllegalArgumentException for a string it does not recognize.
        pf.set(picker, new ColorDrawable(Color.parseColor(colorString)));
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
  }

  public void setPickerMargin(int dimension) {
    for (NumberPicker picker : pickers) {
      LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) picker.getLayoutParams();
      p.setMargins(dimension, 0, dimension, 0);
      // On API 17 and later, start and end margins are set as well, so params that use relative
      // margins keep the same spacing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        p.setMarginStart(dimension);
        p.setMarginEnd(dimension);
      }
      picker.setLayoutParams(p);
    }
  }
}
