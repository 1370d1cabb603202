/*
 * Lets a view holder change its look when selected and after dragging.
 */
package com.eltenor.owner.module.mine.sorting;

public interface ItemTouchHelperViewHolder {
    /**
     * 当某个item被选中时，item的背景应该发生变化，通知设置变化
     */
    void onSelectedChanged(boolean isActive);

    /**
     * 当某个item完成拖拽后，通知背景应该再次发生变化
     */
    void onItemClear();
}
