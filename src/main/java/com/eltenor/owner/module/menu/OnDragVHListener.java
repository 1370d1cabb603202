package com.eltenor.owner.module.menu;

/**
 * Callbacks a view holder receives when its drag starts and when it is released.
 */
public interface OnDragVHListener {
    /**
     * Item被选中时触发
     */
    void onDragSelected();

    /**
     * Item松手时触发
     */
    void onDragReleased();
}
