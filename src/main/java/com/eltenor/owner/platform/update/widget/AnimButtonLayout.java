/*
 * A FrameLayout that creates its own AnimDownloadProgressButton and fills itself with it. Setters
 * on the layout forward text, progress, state, size and enabled state to that button, so callers
 * talk only to the layout.
 */
package com.eltenor.owner.platform.update.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * 升级按钮容器: holds an {@link AnimDownloadProgressButton} as its first child and passes state,
 * progress and text to it; clicks go to this layout.
 */
public class AnimButtonLayout extends FrameLayout {

    private final AnimDownloadProgressButton button;

    public AnimButtonLayout(Context context) {
        this(context, null);
    }

    public AnimButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new AnimDownloadProgressButton(context);
        // A button that is not clickable and not focusable does not take touches or focus, so
        // clicks and focus reach this layout and its own listener.
        button.setClickable(false);
        button.setFocusable(false);
        // Index 0 keeps the button below any children that inflation adds later.
        addView(button, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AnimDownloadProgressButton getButton() {
        return button;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The button's enabled state follows the layout's, so both the drawing and the layout's
        // clicks change together.
        button.setEnabled(enabled);
    }

    public void setProgress(float progress) {
        button.setProgress(progress);
    }

    public void setCurrentText(CharSequence text) {
        button.setCurrentText(text);
    }

    public void setState(int state) {
        button.setState(state);
    }

    /** Text size in pixels. */
    public void setTextSize(float px) {
        // TypedValue.COMPLEX_UNIT_PX means the value is used as-is, with no sp or dp scaling.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
