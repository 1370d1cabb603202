/*
 * A FrameLayout that builds three TextViews and a bottom line in code, then applies its XML
 * attributes through the same public setters that callers use. The constructor creates the views
 * before it reads the attributes, because every setter writes into those views. Taps on the three
 * text views go to one OnTitleBarListener. Each setter returns the bar, so calls can be chained.
 * Unless the height is exact, the bar measures itself at 48dp plus its vertical padding.
 */
package com.eltenor.owner.base.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eltenor.owner.R;

/**
 * 描述：通用标题栏：左边返回（图标/文字），中间标题，右边文字，底部分割线。
 * Screens find it by id title_bar; BaseActivity2 sets itself as its OnTitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {
    /**
     * These four views are made once in the constructor and exposed by the getters, so callers can
     * restyle them directly.
     */
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    /**
     * Stays null until setOnTitleBarListener is called; onClick drops taps while it is null.
     */
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal padding for the side views, truncated by dp(): for example 12dp at density
        // 2.625 is 31.5, which gives 31px.
        int padding = dp(12);
        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setTextColor(Color.parseColor("#333333"));
        // MATCH_PARENT height makes the full height of the bar tappable on the left, not just the
        // text.
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        // A long title stays on one line of at most 220dp and is cut with an ellipsis at its end.
        mTitleView.setMaxWidth(dp(220));
        // The title is centred in the whole bar, not in the space between the side views, so its
        // position does not move when the side texts change width.
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightView.setTextColor(Color.parseColor("#333333"));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        // The height of 1 is one pixel, not 1dp. The line is added last, so it draws above the
        // other children along the bottom edge.
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // These reads must follow the view creation above, because the setters they call write
        // into those views.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        if (a.hasValue(R.styleable.TitleBar_title)) {
            setTitle(a.getString(R.styleable.TitleBar_title));
        }
        if (a.hasValue(R.styleable.TitleBar_leftTitle)) {
            setLeftTitle(a.getString(R.styleable.TitleBar_leftTitle));
        }
        if (a.hasValue(R.styleable.TitleBar_rightTitle)) {
            setRightTitle(a.getString(R.styleable.TitleBar_rightTitle));
        }
        if (a.hasValue(R.styleable.TitleBar_leftIcon)) {
            setLeftIcon(a.getDrawable(R.styleable.TitleBar_leftIcon));
        } else {
            // When no leftIcon attribute is given, the back icon is the default; calling
            // setLeftIcon(0) afterwards removes it.
            setLeftIcon(R.mipmap.back);
        }
        if (a.hasValue(R.styleable.TitleBar_rightIcon)) {
            setRightIcon(a.getDrawable(R.styleable.TitleBar_rightIcon));
        }
        if (a.hasValue(R.styleable.TitleBar_titleColor)) {
            setTitleColor(a.getColor(R.styleable.TitleBar_titleColor, Color.BLACK));
        }
        if (a.hasValue(R.styleable.TitleBar_titleSize)) {
            // getDimension already returns pixels, so the PX unit stops the size from being scaled
            // a second time.
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_titleSize, 0));
        }
        if (a.hasValue(R.styleable.TitleBar_rightColor)) {
            setRightColor(a.getColor(R.styleable.TitleBar_rightColor, Color.BLACK));
        }
        // The line stays visible unless lineVisible is set to false.
        setLineVisible(a.getBoolean(R.styleable.TitleBar_lineVisible, true));
        // The TypedArray is recycled only after its last read.
        a.recycle();

        // White is applied only when neither the XML nor a style has set a background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: the bar takes the standard 48dp height
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // AT_MOST and UNSPECIFIED are both replaced by an exact size: for example, at density
            // 3.0 with 8px top and bottom padding, the height is 144 + 16 = 160px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // Views are matched by identity. The line view has no click listener, so it never reaches
        // this method.
        if (v == mLeftView) {
            mListener.onLeftClick(this);
        } else if (v == mTitleView) {
            mListener.onTitleClick(this);
        } else if (v == mRightView) {
            mListener.onRightClick(this);
        }
    }

    private int dp(float dp) {
        // The cast truncates the value: 48dp at density 2.625 is 126.0, which gives 126px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private Drawable drawable(int id) {
        // A resource id of 0 maps to null, which clears the icon in the setters that use this
        // method.
        return id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        // Resolves the string resource and then goes through the CharSequence overload.
        return setTitle(getResources().getString(id));
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(drawable(id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        // Sets all four compound drawables at once, so any top, right or bottom drawable on the
        // left view is cleared. Passing null removes the icon.
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setRightColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(drawable(id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        // The icon goes after the right text; the other three compound slots are cleared.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden line takes no layout space.
        mLineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public View getLineView() {
        return mLineView;
    }
}
