/*
 * Callback fired when a photo item's check state changes, with its position, item and selection
 * number.
 */
package com.eltenor.owner.photo;

public interface OnItemCheckListener {
    /**
     * @param position item的位置
     * @param path     图片的路径
     * @param number   图片的序号（有多少图片被选中，现在是第几张被选中）
     */
    boolean onItemCheck(int position, PhotoItem path, int number);
}
