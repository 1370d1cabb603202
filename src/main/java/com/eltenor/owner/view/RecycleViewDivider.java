package com.eltenor.owner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;

/**
 * List divider: a line (a drawable, or a colour of the given thickness) under each row of a vertical
 * list, right of each item of a horizontal one. The list's LinearLayoutManager decides the direction;
 * for other layout managers LinearLayoutManager.HORIZONTAL means horizontal lines between rows and
 * VERTICAL means vertical lines between columns.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private Drawable divider;
    private Paint paint;
    private int dividerHeight = 1;
    /** Whether the last item also gets a divider after it. */
    private boolean showLast = true;

    /** A divider with the app's default list line (R.drawable.divider). */
    public RecycleViewDivider(Context context, int orientation) {
        this(context, orientation, R.drawable.divider);
    }

    /** A divider drawn with the given drawable; its intrinsic height (or width) is the gap. */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        if (divider != null) {
            dividerHeight = Math.max(0, isHorizontalLine() ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
        }
    }

    /** As above; showLast false leaves the last item without a divider. */
    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean showLast) {
        this(context, orientation, drawableId);
        this.showLast = showLast;
    }

    /** A divider of dividerHeight pixels painted in dividerColor. */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isHorizontalLine() {
        return orientation != LinearLayoutManager.VERTICAL;
    }

    /** True when the lines run horizontally, i.e. under each row. */
    private boolean drawsUnderRows(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        return isHorizontalLine();
    }

    private int gap(boolean underRows) {
        if (divider != null) {
            return Math.max(0, underRows ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
        }
        return paint != null ? dividerHeight : 0;
    }

    private boolean skip(View view, RecyclerView parent) {
        if (showLast) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (skip(view, parent)) {
            return;
        }
        boolean underRows = drawsUnderRows(parent);
        if (underRows) {
            outRect.bottom = gap(true);
        } else {
            outRect.right = gap(false);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null && paint == null) {
            return;
        }
        boolean underRows = drawsUnderRows(parent);
        int size = gap(underRows);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            if (underRows) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                top = child.getBottom() + lp.bottomMargin;
                bottom = top + size;
            } else {
                left = child.getRight() + lp.rightMargin;
                right = left + size;
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
            }
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
