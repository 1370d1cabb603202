/*
 * Collects BottomSubmitButtons in the order they are added. build inflates the container layout
 * into this view and fills it with equally wide text buttons. Buttons added after build appear
 * only when build runs again.
 */
package com.meltevel.community.common.weiget.bottomsubmit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.databinding.BottomsubmitLayoutContainerBinding;

import java.util.ArrayList;
import java.util.List;

/** The bar of submit buttons at a form's foot: addButton(...) each, then build() lays them out side by side. */
public class BottomSubmitLayout extends LinearLayout {
    /**
     * Opaque ARGB colour used as every button's background.
     */
    private static final int BUTTON_COLOR = 0xFF1E6FE0;
    private final List<BottomSubmitButton> buttons = new ArrayList<>();

    public BottomSubmitLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BottomSubmitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BottomSubmitLayout addButton(BottomSubmitButton button) {
        buttons.add(button);
        return this;
    }

    public void build() {
        // Clears earlier views, so build can run again without stacking rows; the button list is
        // kept, so each build shows every button added so far.
        removeAllViews();
        BottomsubmitLayoutContainerBinding container = BottomsubmitLayoutContainerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        LinearLayout row = container.getRoot();
        row.setOrientation(HORIZONTAL);
        int gap = SizeUtils.dp2px(8);
        // Side padding is twice the gap; top and bottom padding is one gap.
        row.setPadding(gap * 2, gap, gap * 2, gap);
        for (BottomSubmitButton button : buttons) {
            TextView view = new TextView(getContext());
            view.setText(button.getText());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setTextSize(16);
            view.setBackgroundColor(BUTTON_COLOR);
            view.setOnClickListener(button.getListener());
            // Width 0 with weight 1 splits the row evenly: three buttons each take a third of the
            // width left after padding and margins.
            LayoutParams lp = new LayoutParams(0, SizeUtils.dp2px(44), 1f);
            // Only buttons after the first get a left margin, so the gaps fall between buttons.
            if (row.getChildCount() > 0) {
                lp.leftMargin = gap;
            }
            row.addView(view, lp);
        }
    }
}
