/*
 * Shows short toasts on the Application context from Utils.getApp(), and reaches the main thread
 * through ThreadUtils.runOnUiThread when called from elsewhere. It also holds a RelativeLayout
 * that caps how wide it measures.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Toast;

/** Short toasts from any thread. */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null text is shown as the word "null" instead of being passed to makeText.
                Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The toast view's root: never wider than the screen less 80dp. */
    public static class UtilsMaxWidthRelativeLayout extends RelativeLayout {
        private static final int SPACING_DP = 80;

        public UtilsMaxWidthRelativeLayout(Context context) {
            super(context);
        }

        public UtilsMaxWidthRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public UtilsMaxWidthRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The cap is the screen width less 80dp: if dp2px(80) gives 240 on a 1080 px screen,
            // the layout is capped at 840 px.
            int maxWidth = getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(SPACING_DP);
            // AT_MOST lets the layout be narrower but never wider than maxWidth; the width spec
            // from the parent is replaced, not combined with this one.
            int widthMaxSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            super.onMeasure(widthMaxSpec, heightMeasureSpec);
        }
    }
}
