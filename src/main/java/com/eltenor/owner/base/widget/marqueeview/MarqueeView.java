/*
 * A ViewFlipper that shows one single-line TextView per item and lets the flipper's own timer
 * advance them every INTERVAL_MS with the fade-and-translate animations. startWithList is the only
 * way to set content: it stops the timer, rebuilds every child and the items list, and restarts
 * flipping only when there are two or more items. Each view's click position is fixed when the
 * view is created, so it always equals that item's index in items.
 */
package com.eltenor.owner.base.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.eltenor.owner.base.widget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：上下滚动的公告条：每条文字一行，多于一条时每 3 秒滚到下一条；点击报告当前条的位置
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;

    private final List<CharSequence> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(context, R.anim.fade_and_translate_in);
        setOutAnimation(context, R.anim.fade_and_translate_out);
    }

    public void startWithText(String text) {
        // An empty or null text becomes an empty list, which leaves the flipper with no children.
        startWithList(TextUtils.isEmpty(text) ? Collections.<CharSequence>emptyList() : Collections.<CharSequence>singletonList(text));
    }

    public void startWithList(List<? extends CharSequence> list) {
        // Stopping the timer first, then clearing views and items together, keeps child i and
        // items.get(i) in step for the new list.
        stopFlipping();
        removeAllViews();
        items.clear();
        // A null list is handled like an empty one.
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            addView(createItemView(i, items.get(i)));
        }
        // A single item is shown without a timer, and an empty list shows nothing.
        if (items.size() > 1) {
            startFlipping();
        }
    }

    /**
     * Returns the live list, not a copy. Changing it does not rebuild the views; only
     * startWithList does that.
     */
    public List<CharSequence> getItems() {
        return items;
    }

    private TextView createItemView(final int position, CharSequence text) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after startWithList still
                // receives clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            }
        });
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
