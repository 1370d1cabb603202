/*
 * A root layout that reports keyboard show and hide by comparing each layout height with the
 * tallest height seen so far. The first layout only records that height and reports INIT; after
 * that, a smaller height reports SHOW once and a return to the full height reports HIDE once. A
 * listener must be set before that first layout, or the INIT call is lost.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 描述：监听软键盘弹出/收起的根布局：高度变小（键盘弹出）回调 KEYBOARD_STATE_SHOW，恢复回调 KEYBOARD_STATE_HIDE
 */
public class KeyboardLayout extends RelativeLayout {
    public static final int KEYBOARD_STATE_INIT = -1;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    private boolean hasInit;
    private boolean hasKeyboard;
    private int fullHeight;
    private onKybdsChangeListener listener;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnkbdStateListener(onKybdsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = b - t;
        if (!hasInit) {
            hasInit = true;
            fullHeight = height;
            notifyState(KEYBOARD_STATE_INIT);
            return;
        }
        // The reference height only grows: if the first layout was 1000 and a later one is 1800,
        // 1800 becomes full height.
        fullHeight = Math.max(fullHeight, height);
        // For example, with full height 1800, a layout of 1000 reports SHOW and a later layout of
        // 1800 reports HIDE; repeated layouts at 1000 send nothing, since hasKeyboard is already
        // true.
        if (hasInit && !hasKeyboard && fullHeight > height) {
            hasKeyboard = true;
            notifyState(KEYBOARD_STATE_SHOW);
        } else if (hasKeyboard && fullHeight == height) {
            hasKeyboard = false;
            notifyState(KEYBOARD_STATE_HIDE);
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.onKeyboardStateChanged(state);
        }
    }

    public interface onKybdsChangeListener {
        void onKeyboardStateChanged(int keyBoardState);
    }
}
