/*
 * Sizes and fills a MsgView badge. The view's layout params must be RelativeLayout.LayoutParams,
 * or the casts fail. setSize makes a square of raw pixels. setMessageNum picks a dot, circle or
 * stretched pill from the count, converting dp to px with the screen density.
 */
package com.eltenor.owner.base.widget.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eltenor.owner.base.widget.tablayout.widget.MsgView;

public class MsgViewHelper {

    public static void setSize(MsgView tipView, int size) {
        if (tipView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        tipView.setLayoutParams(lp);
    }

    public static void setMessageNum(MsgView tipView, int num) {
        if (tipView == null) {
            return;
        }


        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tipView.getLayoutParams();

        //单位 dp -> px
        DisplayMetrics metrics= tipView.getResources().getDisplayMetrics();

        // Set in every branch, so a badge that was hidden earlier reappears even for a zero count.
        tipView.setVisibility(View.VISIBLE);
        // Zero or negative counts become a 5dp dot with no text and no stroke; at density 2.0 that
        // is 10x10 px.
        if (num <= 0) {//圆点,设置默认宽高
            tipView.setStrokeWidth(0);
            tipView.setText("");
            lp.width = (int) (5* metrics.density);
            lp.height = (int) (5* metrics.density);
            tipView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * metrics.density);
            // Counts 1 to 9 get a fixed 18dp square, which makes a circle.
            if (num > 0 && num < 10) {//圆
                lp.width = (int) (18 * metrics.density);
                tipView.setText(num + "");
            } else if (num > 9 && num < 100) {//拉伸
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tipView.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                tipView.setText(num + "");
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tipView.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                tipView.setText("99+");
            }

            tipView.setLayoutParams(lp);
        }
    }
}
