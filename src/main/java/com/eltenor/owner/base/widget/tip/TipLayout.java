/*
 * Builds a banner from the tip layout: a left label with an optional icon, a scrolling MarqueeView
 * for the tip text, and a close button. Every constructor funnels into initView. initView inflates
 * the layout into this frame, applies only the XML attributes that are actually set, and wires the
 * close button to a CloseListener that hides the whole banner. The setters look up their child
 * views by id on each call, so they work only after inflation.
 */
package com.eltenor.owner.base.widget.tip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltenor.owner.base.widget.R;
import com.eltenor.owner.base.widget.marqueeview.MarqueeView;

import java.util.List;

/**
 * 左icon 左文字
 * 滚动提示文字
 * 关闭按钮
 */
public class TipLayout extends FrameLayout {




    public TipLayout(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public TipLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public TipLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }



    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.tip,this);
        // Attributes are read against defStyleAttr with no default style resource, and the array
        // is recycled only after all four reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipLayout,defStyleAttr,0);
        if (typedArray.hasValue(R.styleable.TipLayout_tipLeftText)){
            setLeftText(typedArray.getString(R.styleable.TipLayout_tipLeftText));
        }

        if (typedArray.hasValue(R.styleable.TipLayout_tipLeftIcon)){
            // The drawable is loaded with the context's theme, so theme-dependent drawables
            // resolve against it.
            setLeftIcon(context.getResources().getDrawable(typedArray.getResourceId(R.styleable.TipLayout_tipLeftIcon,0),context.getTheme()));
        }
        if (typedArray.hasValue(R.styleable.TipLayout_tipText)){
            setTipText(typedArray.getString(R.styleable.TipLayout_tipText));
        }

        if (typedArray.hasValue(R.styleable.TipLayout_tipCloseVisible)){
            // Applied only when set in XML; otherwise the close button keeps the visibility given
            // by the inflated layout.
            setCloseVisible(typedArray.getBoolean(R.styleable.TipLayout_tipCloseVisible,true));
        }
        typedArray.recycle();

        ((ImageView)findViewById(R.id.iv_close)).setOnClickListener(new CloseListener(this));
    }
    /**
     * GONE rather than INVISIBLE, so a hidden close button frees its space in the layout.
     */
    public void setCloseVisible(boolean visible){
        ((ImageView)findViewById(R.id.iv_close)).setVisibility(visible?VISIBLE:GONE);

    }

    /**
     * Puts the drawable at the start of tv_left at its intrinsic size and clears any top, end or
     * bottom compound drawables.
     */
    public void setLeftIcon(Drawable drawable){
        ((TextView)findViewById(R.id.tv_left)).setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }
    public void setLeftText(String text){
        ((TextView)findViewById(R.id.tv_left)).setText(text);
    }

    /**
     * Item clicks come from the marquee, separate from the close button's listener.
     */
    public void setOnTipClickListener(MarqueeView.OnItemClickListener onItemClickListener){
        ((MarqueeView)findViewById(R.id.marquee)).setOnItemClickListener(onItemClickListener);
    }

    /**
     * Each call restarts the marquee with the given text.
     */
    public void setTipText(String tipText){
        ((MarqueeView)findViewById(R.id.marquee)).startWithText(tipText);
    }
    /**
     * Restarts the marquee with the given list of messages as its items.
     */
    public void setTipText(List<String> tipText){
        ((MarqueeView)findViewById(R.id.marquee)).startWithList(tipText);
    }
}
