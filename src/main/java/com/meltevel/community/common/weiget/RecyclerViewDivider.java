/*
 * getItemOffsets reserves a gap after every item but the last, and onDraw paints the drawable into
 * that gap. Both decide with isVertical and isLast, so the space and the drawing match. A null
 * drawable turns both off.
 */
package com.meltevel.community.common.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the items of a list: under each row of a vertical list, right of each
 * item of a horizontal one (the drawable's intrinsic height / width is the gap; the last item gets
 * none). The list's own LinearLayoutManager decides the direction; the orientation given
 * (LinearLayoutManager.VERTICAL or HORIZONTAL) counts only for other layout managers.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;

    public RecyclerViewDivider(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        // Loaded once; the same Drawable gets new bounds and is drawn again for each gap.
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        return orientation == LinearLayoutManager.VERTICAL;
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view also counts as last when there is no adapter or its position is unknown, such as
        // a view being removed, so it gets no gap. With 5 items, position 4 is last because 4 >= 5
        // - 1.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Reset first, since the Rect is reused from call to call.
        outRect.set(0, 0, 0, 0);
        if (divider == null || isLast(view, parent)) {
            return;
        }
        if (isVertical(parent)) {
            // A negative intrinsic size, -1 for drawables with none such as a ColorDrawable,
            // becomes a gap of 0.
            outRect.bottom = Math.max(0, divider.getIntrinsicHeight());
        } else {
            outRect.right = Math.max(0, divider.getIntrinsicWidth());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        boolean vertical = isVertical(parent);
        // Only attached children are visited, so only on-screen gaps are drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                // Starts just below the child's bottom margin, inside the space getItemOffsets
                // reserved, and spans the parent's width inside its padding.
                int top = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + Math.max(0, divider.getIntrinsicHeight()));
            } else {
                // The horizontal case mirrors it: starts right of the margin and spans the
                // parent's height inside its padding.
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + Math.max(0, divider.getIntrinsicWidth()),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
