package com.eltenor.owner.module.menu;

/**
 * Positions are adapter positions, including any header rows.
 */
public interface OnItemMoveListener {
    /**
     * 移动Item时触发
     * @param fromPosition 起始位置
     * @param targetPosition 目标位置
     */
    void onItemMove(int fromPosition, int targetPosition);
}
