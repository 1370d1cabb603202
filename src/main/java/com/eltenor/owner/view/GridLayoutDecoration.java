/*
 * Item decoration for a grid: each item gets a space gap on its left and bottom, except the first
 * item of each row, which gets no left gap.
 */
package com.eltenor.owner.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutDecoration extends RecyclerView.ItemDecoration {
  /**
   * 每个间距
   */
  private int space;
  private int spanCount;  //布局个数

  public GridLayoutDecoration(int space, int spanCount) {
    this.space = space;
    this.spanCount = spanCount;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = space;
    outRect.bottom = space;

    // Assumes one span per item: with spanCount 3, positions 0, 3 and 6 start rows.
    if (parent.getChildLayoutPosition(view) % spanCount == 0) {  //每行第一个
      outRect.left = 0;
    }
  }
}
