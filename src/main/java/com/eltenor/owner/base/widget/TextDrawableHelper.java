package com.eltenor.owner.base.widget;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Puts a small drawable (such as the coloured dot of a state label) in front of a TextView's
 * text, at the drawable's own size and a few pixels away from the text.
 */
public class TextDrawableHelper {

    public static void setDrawable(TextView view, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawablesRelative(drawable, null, null, null);
        view.setCompoundDrawablePadding(Math.round(4 * view.getResources().getDisplayMetrics().density));
    }
}
