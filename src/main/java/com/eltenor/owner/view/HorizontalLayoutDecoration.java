/*
 * Item decoration for a horizontal list: each item gets a space gap on its left except the one at
 * layout position 0, so gaps appear only between items.
 */
package com.eltenor.owner.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalLayoutDecoration extends RecyclerView.ItemDecoration {
  /**
   * 代表每个间隔
   */
  private int space;

  public HorizontalLayoutDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = space;  //每个左边间隔

    //第一个没有
    if (parent.getChildLayoutPosition(view) == 0) {
      outRect.left = 0;
    }
  }
}
