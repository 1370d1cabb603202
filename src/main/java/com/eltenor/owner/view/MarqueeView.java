/*
 * A single-line text view that scrolls its text sideways without end once setContent is called.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描述：单行横向滚动（跑马灯）的提示文字；setContent 设置文字并开始滚动
 */
public class MarqueeView extends AppCompatTextView {
    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    public void setContent(CharSequence content) {
        setText(content);
        // A TextView marquee runs only while the view is selected or focused, so selecting it here
        // starts the scroll.
        setSelected(true);
    }
}
