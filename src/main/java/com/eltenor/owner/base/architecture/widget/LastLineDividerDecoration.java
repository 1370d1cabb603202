/*
 * RecyclerView decoration that reserves, and paints, a band below the items of the last row only.
 * getItemOffsets gives those items a bottom offset of dividerHeight, and onDraw fills the same
 * band under each visible last-row child. Both first refresh spanCount from the layout manager, so
 * the last row covers up to spanCount positions for a grid and one position for a list.
 */
package com.eltenor.owner.base.architecture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.community.common.util.SizeUtils;

/**
 * 最后一排 底部分割线
 */
public class LastLineDividerDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final Paint dividerPaint;
    private int spanCount = 1;

    public LastLineDividerDecoration(Context context) {
        // 13 dp is converted to pixels. The color 0x00000000 has zero alpha, so this constructor
        // only leaves space and draws nothing visible.
        this.dividerHeight = SizeUtils.dp2px(13.0F);
        dividerPaint = new Paint();
        dividerPaint.setColor(0x00000000);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    public LastLineDividerDecoration(Context context, @ColorInt int color,
                                     float height) {
        this.dividerHeight = SizeUtils.dp2px(height);
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /* 确定列数 */
    private void updateSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The grid test must come first because GridLayoutManager is a LinearLayoutManager. Any
        // other manager, or none, keeps the previous spanCount.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }
    }

    /**
     * 是否是最后一排
     */
    private boolean isLastItem(int position, int itemCount) {
        // Example: 6 items with a span of 3 give positions 3, 4 and 5; with a list, only position
        // itemCount - 1 qualifies.
        return position >= (itemCount - 1) / spanCount * spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();

        // Views without an adapter position, or with no adapter set, are skipped, and outRect is
        // left as passed in.
        if (adapter == null || position == RecyclerView.NO_POSITION) return;
        updateSpanCount(parent);
        int itemCount = adapter.getItemCount();

        if (isLastItem(position, itemCount)) {
            // 最后一排专属底部线
            outRect.bottom = dividerHeight;
        } else {
            // Set to zero explicitly, so an item that is no longer in the last row, for example
            // after an append, loses its band on the next layout.
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // An empty adapter has no last row, so nothing is drawn.
        if (adapter == null || adapter.getItemCount() == 0) return;
        updateSpanCount(parent);
        int itemCount = adapter.getItemCount();

        // 子视图下标与适配器位置不一定相同，按适配器位置判断是否最后一排
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view == null) continue;
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || !isLastItem(position, itemCount)) continue;
            final int bottom = view.getBottom();
            // The band spans the parent's width inside its left and right padding and runs from
            // the child's bottom for dividerHeight pixels, matching the space reserved in
            // getItemOffsets.
            c.drawRect(parent.getPaddingLeft(), bottom, parent.getWidth() - parent.getPaddingRight(), bottom + dividerHeight, dividerPaint);
        }
    }
}
