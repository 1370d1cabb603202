/*
 * Replaces the system soft keyboard on one EditText with a popup KeyboardView for typing plate
 * text. The constructor loads four layouts and registers this object as the field's focus, touch
 * and text listener. Key presses from the popup are written into the field's Editable, and every
 * text change then picks the layout from the new length, closing the popup once the text reaches 8
 * characters. Focus and touch open the popup and suppress the system input method, while the
 * focused and keyboardInitVisible flags control when the popup may first appear.
 */
package com.eltenor.owner.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.plateedittext.KeyboardPopupWindow;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PlateNumberFormatter implements View.OnFocusChangeListener, View.OnTouchListener, TextWatcher {

    private Activity activity;
    private EditText editText;
    private KeyboardPopupWindow popupKeyboard;
    private Keyboard keyboardProvince;// 省份简称键盘
    private Keyboard keyboardNumberLetters;// 数字、字母混合键盘
    private Keyboard keyboardLetters;// 纯字母键盘
    private Keyboard keyboardNumberLetterNoSpecial;//数字和字母，不带特殊字符
    /**
     * Last hasFocus value seen, so the focus-gain branch in onFocusChange runs only on a
     * false-to-true change.
     */
    private boolean focused;

    /**
     * While false, the next showKeyboard call only flips it to true and shows nothing; callers can
     * preset it with setKeyboardInitVisible(true) so the first call already shows the popup.
     */
    private boolean keyboardInitVisible;

    public PlateNumberFormatter(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        setupKeyboard();
    }

    /**
     * The province layout is set first because an empty field starts there; the listeners are
     * attached last because their callbacks use popupKeyboard, which must already exist.
     */
    private void setupKeyboard() {
        keyboardProvince = new Keyboard(activity, R.xml.province_abbreviation);
        keyboardNumberLetters = new Keyboard(activity, R.xml.number_or_letters);
        keyboardLetters = new Keyboard(activity, R.xml.only_letters);
        keyboardNumberLetterNoSpecial = new Keyboard(activity, R.xml.number_letter_excludespecial);

        popupKeyboard = new KeyboardPopupWindow(activity);
        popupKeyboard.getKeyboardView().setKeyboard(keyboardProvince);
        popupKeyboard.getKeyboardView().setEnabled(true);
        popupKeyboard.getKeyboardView().setPreviewEnabled(false);// 不以泡泡的方式放大键盘元素
        popupKeyboard.getKeyboardView().setOnKeyboardActionListener(keyActionListener);
        editText.setOnFocusChangeListener(this);
        editText.setOnTouchListener(this);
        editText.addTextChangedListener(this);
    }

    /**
     * Only onKey acts; every other callback is a deliberate no-op.
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            // Text is inserted at the cursor, not appended at the end.
            int start = editText.getSelectionStart();
            if (primaryCode == -4) {// 完成,关闭键盘
                if (isKeyboardShowing()) {
                    dismissKeyboard();
                }
            } else if (primaryCode == -3) {// 回退
                if (editable != null && editable.length() > 0) {
                    // With text of length 5 and the cursor at 5, only index 4 is removed; with the
                    // cursor at 2, the whole text is cleared instead.
                    if (start == editable.length()) {// 光标在最右边,删除最后一个字符,否则全清
                        editable.delete(start - 1, start);
                    } else {
                        editable.clear();
                    }
                }
            } else if (primaryCode == -4) {// 完成,关闭键盘
                dismissKeyboard();
            } else if (primaryCode == 21489 || primaryCode == 21490) {// 输入"军""使"后切换到字母键盘
                if (primaryCode == 21489)
                    editable.insert(start, "军");
                else
                    editable.insert(start, "使");
                // Inserting the character already ran afterTextChanged, which picked a layout by
                // length; this call runs after that and overrides it with the letters layout.
                switchKeyboard(2);
            } else if (primaryCode == 91) {
                editable.insert(start, "港");
            } else if (primaryCode == 92) {
                editable.insert(start, "澳");
            } else if (primaryCode == 93) {
                editable.insert(start, "警");
            } else if (primaryCode == 94) {
                editable.insert(start, "学");
            } else if (primaryCode == 95) {
                editable.insert(start, "挂");
            } else if (primaryCode == 96) {
                editable.insert(start, "领");
            } else {
                // The key code is cast straight to a char, so each key's code in the XML layout
                // must be the character it types.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    };

    @Override
    public void afterTextChanged(Editable s) {

        // 根据已输入长度切换键盘
        int len = s.length();
        // Length 8 closes the popup and returns early, so disableSystemSoftInput is skipped.
        // Otherwise, for example, length 0 gives the province layout, 1 the letters layout, 3 the
        // layout without special characters, and 7 the mixed layout.
        if (len == 8) {
            dismissKeyboard();
            return;
        } else if (len <= 0) {
            switchKeyboard(1);
        } else if (len == 1) {
            switchKeyboard(2);
        } else if (len >= 2 && len <= 6) {
            switchKeyboard(3);
        } else if (len >= 7) {
            switchKeyboard(4);
        }
        disableSystemSoftInput();// 取消系统软键盘
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 切换键盘
     *
     * @param type 键盘类型 1.省份简称键盘; 2.纯字母键盘; 3.数字和字母，不带特殊字符; 4.数字、字母混合键盘
     */
    public void switchKeyboard(int type) {
        // Values outside 1 to 4 leave the current layout unchanged.
        if (type == 1)
            popupKeyboard.getKeyboardView().setKeyboard(keyboardProvince); // 省份简称键盘
        else if (type == 2)
            popupKeyboard.getKeyboardView().setKeyboard(keyboardLetters); // 字母键区
        else if (type == 3)
            popupKeyboard.getKeyboardView().setKeyboard(keyboardNumberLetterNoSpecial);//数字和字母，不带特殊字符
        else if (type == 4)
            popupKeyboard.getKeyboardView().setKeyboard(keyboardNumberLetters); // 数字、字母混合键区
    }

    /**
     * 关闭键盘
     */
    public void dismissKeyboard() {
        popupKeyboard.dismiss();
    }

    /**
     * 禁用系统自带键盘
     */
    public void disableSystemSoftInput() {
        // Hides the system keyboard at window level first, then stops this field from raising it
        // on focus.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and above, and 14 to 15, use methods with different names; these are looked up by
        // reflection.
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // Below API 14 no such method is tried; TYPE_NULL is used instead, which also stops
            // the field from requesting the system keyboard.
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // Only a missing method falls back to TYPE_NULL; the other failures are just
                // printed and leave the field's input type unchanged.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 键盘是否正在显示
     */
    public boolean isKeyboardShowing() {
        if (popupKeyboard.isShowing())
            return true;
        else
            return false;
    }

    public void setKeyboardInitVisible(boolean keyboardInitVisible) {
        this.keyboardInitVisible = keyboardInitVisible;
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        if (!keyboardInitVisible) {
            keyboardInitVisible = true;
            return;
        }
        // Hides the system input method for whichever view has focus, then anchors the popup at
        // the bottom of the window's decor view.
        View v = activity.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        popupKeyboard.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs only when focus is newly gained, so repeated true callbacks do not reopen the
        // popup.
        if (!focused && hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            if (!isKeyboardShowing()) {
                showKeyboard();
            }
        }
        focused = hasFocus;
        if (hasFocus) {
            // Uses the same length-to-layout mapping as afterTextChanged, so the popup matches
            // existing text when focus returns.
            int len = editText.getText().length();
            if (len <= 0) {
                switchKeyboard(1);
            } else if (len == 1) {
                switchKeyboard(2);
            } else if (len >= 2 && len <= 6) {
                switchKeyboard(3);
            } else if (len >= 7) {
                switchKeyboard(4);
            }
            disableSystemSoftInput();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isKeyboardShowing()) {
            showKeyboard();
        }
        // Returning false lets the EditText still handle the touch itself, for example by moving
        // the cursor and taking focus.
        return false;
    }

}
