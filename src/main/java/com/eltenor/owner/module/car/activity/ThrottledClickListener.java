/*
 * Handles the add button: shows edit7, hides the button, focuses edit7 so its focus handler picks
 * a keyboard layout, and shows the custom keyboard when it is hidden.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;

class ThrottledClickListener implements View.OnClickListener {

    final AddCarActivity activity;

    ThrottledClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 显示最后一位输入框并弹出车牌键盘
        activity.edit7.setVisibility(View.VISIBLE);
        activity.addCarButton.setVisibility(View.GONE);
        activity.edit7.setFocusable(true);
        activity.edit7.requestFocus();
        if (!activity.isKeyboardShowing()) {
            activity.showKeyboard();
        }
    }
}
