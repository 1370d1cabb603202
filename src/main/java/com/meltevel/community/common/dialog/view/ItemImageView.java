/*
 * Image view whose pressed look is a translucent black tint. setFilter lays the tint over the
 * drawable and removeFilter clears it, so callers pair the two on press and release.
 */
package com.meltevel.community.common.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An icon that darkens while pressed (setFilter) and clears again (removeFilter). */
public class ItemImageView extends AppCompatImageView {
    /**
     * Black at alpha 0x55 (85 of 255, about a third); SRC_ATOP tints only the drawable's opaque
     * pixels and leaves its transparent parts clear.
     */
    private static final int PRESSED_SHADE = Color.argb(0x55, 0, 0, 0);

    public ItemImageView(Context context) {
        super(context);
    }

    public ItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFilter() {
        setColorFilter(PRESSED_SHADE, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Clears any color filter on the view, not just the pressed tint.
     */
    public void removeFilter() {
        clearColorFilter();
    }
}
