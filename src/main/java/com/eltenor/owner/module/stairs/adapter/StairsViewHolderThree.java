/*
 * Row holder for type 3 rows whose layout is fixed, so bind does not read the unit.
 */
package com.eltenor.owner.module.stairs.adapter;

import android.view.View;

import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;

public class StairsViewHolderThree extends StairsViewHolder {

    public StairsViewHolderThree(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(StairsResponseUnitBean unit) {

    }
}
