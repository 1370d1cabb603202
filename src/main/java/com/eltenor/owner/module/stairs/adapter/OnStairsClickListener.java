/*
 * Callbacks a stairs list raises for floor button taps, floor grid picks and refresh requests.
 */
package com.eltenor.owner.module.stairs.adapter;

import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;

public interface OnStairsClickListener {

    void onFloorClick(StairsResponseUnitBean bean);

    void onGridItemClick(String floor,StairsResponseUnitBean bean);

    void onRefresh();

}
