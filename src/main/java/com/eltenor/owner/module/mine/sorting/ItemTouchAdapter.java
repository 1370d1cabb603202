/*
 * Callbacks for moving an item between positions and dismissing one.
 */
package com.eltenor.owner.module.mine.sorting;

public interface ItemTouchAdapter {
    /**
     * @return 数据移动成功
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
