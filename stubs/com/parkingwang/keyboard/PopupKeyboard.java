/*
 * Stand-in for the vehicle plate keyboard's popup keyboard (com.parkingwang.keyboard.PopupKeyboard), which no
 * registry serves. attach(inputView, activity) binds it: a click on the InputView shows the
 * keyboard at the bottom of the activity; its keys (provinces for the first character, letters, digits, delete,
 * OK) go to the controller getController(); getKeyboardEngine() is the key engine; dismiss(activity) hides it and
 * isShown() tells whether it is shown.
 */
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

import java.util.List;

public class PopupKeyboard {
    private static final int KEYS_PER_ROW = 10;

    private final Context context;
    private final KeyboardEngine engine = new KeyboardEngine();
    private final LinearLayout keyboardView;
    private KeyboardInputController controller;
    private boolean shown;

    public PopupKeyboard(Context context) {
        this.context = context;
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#E0E3E8"));
        keyboardView.setClickable(true);
    }

    /** Binds the keyboard to the plate input of the activity. */
    public void attach(final InputView inputView, final Activity activity) {
        controller = new KeyboardInputController(inputView);
        inputView.addOnSelectionChangedListener(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    buildKeys();
                }
            }
        });
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(activity);
            }
        });
    }

    /** The controller of the bound input (after attach). */
    public KeyboardInputController getController() {
        return controller;
    }

    /** The key engine. */
    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    /** Whether the keyboard is shown. */
    public boolean isShown() {
        return shown;
    }

    public void show(Activity activity) {
        if (controller == null) {
            return;
        }
        buildKeys();
        if (!shown) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (keyboardView.getParent() != null) {
                ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
            }
            content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            shown = true;
        }
    }

    /** Hides the keyboard. */
    public void dismiss(Activity activity) {
        if (keyboardView.getParent() != null) {
            ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        }
        shown = false;
    }

    private void buildKeys() {
        keyboardView.removeAllViews();
        List<String> keys = engine.keysFor(controller.currentIndex(), controller.plateLength());
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = newRow();
            }
            final String key = keys.get(i);
            addKey(row, key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.onKey(key);
                }
            });
        }
        row = newRow();
        addKey(row, "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onDelete();
            }
        });
        if (!engine.isHideOKKey()) {
            addKey(row, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.onOk();
                }
            });
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setPadding(0, 0, 0, 0);
        button.setMinWidth(0);
        button.setOnClickListener(listener);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
}
