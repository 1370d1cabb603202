/*
 * Row holder that shows a unit's name and a floor button; tapping the button reports the currently
 * bound unit to the listener.
 */
package com.eltenor.owner.module.stairs.adapter;

import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;

public class StairsViewHolderFive extends StairsViewHolder {

    private TextView floorName;
    private TextView floorButton;
    private OnStairsClickListener listener;
    /**
     * Set on every bind so a recycled holder reports the unit it now shows, not the one it held
     * when it was created.
     */
    private StairsResponseUnitBean unit;

    public StairsViewHolderFive(View view, OnStairsClickListener listener) {
        super(view);
        this.listener = listener;
        floorName = (TextView) view.findViewById(R.id.floor_name);
        floorButton = (TextView) view.findViewById(R.id.stairs_floor_bt);
        floorButton.setOnClickListener(v -> onButtonClick(listener, v));
    }

    /**
     * Does nothing when no listener was given.
     */
    private void onButtonClick(OnStairsClickListener listener, View v) {
        if (listener != null) {
            listener.onFloorClick(unit);
        }
    }


    @Override
    public  void bind(StairsResponseUnitBean unit){
        this.unit = unit;
        floorName.setText(unit.getDchName());
    }


}
