/*
 * Callback that receives a tab position when a tab is selected or reselected.
 */
package com.eltenor.owner.base.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
