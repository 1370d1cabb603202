/*
 * Callbacks from stairs list rows: refresh, a unit's floor button and a grid floor tap.
 */
package com.eltenor.owner.module.stairs.holder;

import com.eltenor.owner.bean.StairsResponseUnitBean;

public interface OnStairsClickListener {
    void onRefresh();
    void onFloorClick(StairsResponseUnitBean unit);
    void onGridFloorClick(String floor, StairsResponseUnitBean unit);
}
