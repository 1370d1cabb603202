/*
 * Stand-in for the vehicle plate keyboard (com.parkingwang.keyboard.view.InputView), which no registry serves: a
 * row of cells that holds a plate number, 7 characters (8 for a new energy plate), with one cell selected for the
 * next key of the plate keyboard.
 */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    public static final int NORMAL_LENGTH = 7;
    public static final int NEW_ENERGY_LENGTH = 8;

    private final TextView[] cells = new TextView[NEW_ENERGY_LENGTH];
    private final String[] chars = new String[NEW_ENERGY_LENGTH];
    private int length = NORMAL_LENGTH;
    private int selected;
    private final java.util.List<Runnable> selectionListeners = new java.util.ArrayList<>();

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cells.length; i++) {
            final int index = i;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(16);
            cell.setTextColor(Color.BLACK);
            cell.setMinHeight((int) (36 * context.getResources().getDisplayMetrics().density));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(Math.min(index, firstEmpty()));
                    InputView.this.performClick();
                }
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(2, 0, 2, 0);
            addView(cell, lp);
            cells[i] = cell;
            chars[i] = "";
        }
        refresh();
    }

    /** The plate entered so far. */
    public String getNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars[i]);
        }
        return sb.toString();
    }

    /** Whether every character of the plate is entered. */
    public boolean isCompleted() {
        return firstEmpty() >= length;
    }

    /** Shows this plate (a new energy one when it has 8 characters). */
    public void updateNumber(String number) {
        String n = number == null ? "" : number;
        int count = n.codePointCount(0, n.length());
        length = count >= NEW_ENERGY_LENGTH ? NEW_ENERGY_LENGTH : NORMAL_LENGTH;
        for (int i = 0; i < NEW_ENERGY_LENGTH; i++) {
            chars[i] = i < Math.min(count, length) ? new String(Character.toChars(n.codePointAt(n.offsetByCodePoints(0, i)))) : "";
        }
        selected = Math.min(firstEmpty(), length - 1);
        refresh();
    }

    public boolean isNewEnergy() {
        return length == NEW_ENERGY_LENGTH;
    }

    public void setNewEnergy(boolean newEnergy) {
        length = newEnergy ? NEW_ENERGY_LENGTH : NORMAL_LENGTH;
        if (!newEnergy) {
            chars[NEW_ENERGY_LENGTH - 1] = "";
        }
        selected = Math.min(selected, length - 1);
        refresh();
    }

    public int getPlateLength() {
        return length;
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Puts key in the selected cell and selects the next one. */
    public void input(String key) {
        chars[selected] = key;
        if (selected < length - 1) {
            selected++;
        }
        refresh();
    }

    /** Clears the selected cell, or the one before it when it is empty. */
    public void delete() {
        if (chars[selected].isEmpty() && selected > 0) {
            selected--;
        }
        chars[selected] = "";
        refresh();
    }

    /** Told after every change of the plate or of the selected cell (the keyboard then shows the keys for it). */
    public void addOnSelectionChangedListener(Runnable listener) {
        selectionListeners.add(listener);
    }

    private void select(int index) {
        selected = Math.max(0, Math.min(index, length - 1));
        refresh();
    }

    private int firstEmpty() {
        for (int i = 0; i < length; i++) {
            if (chars[i].isEmpty()) {
                return i;
            }
        }
        return length;
    }

    private void refresh() {
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            cell.setVisibility(i < length ? VISIBLE : GONE);
            cell.setText(chars[i]);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(6);
            bg.setColor(Color.WHITE);
            bg.setStroke(2, i == selected ? Color.parseColor("#2196F3") : Color.parseColor("#CCCCCC"));
            cell.setBackground(bg);
        }
        for (Runnable listener : selectionListeners) {
            listener.run();
        }
    }
}
