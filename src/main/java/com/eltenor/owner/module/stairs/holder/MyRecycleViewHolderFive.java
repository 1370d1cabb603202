/*
 * Row holder that shows a unit name with a floor button. The button's listener reports the unit
 * most recently bound to this holder.
 */
package com.eltenor.owner.module.stairs.holder;

import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.StairsResponseUnitBean;

public class MyRecycleViewHolderFive extends MyRecycleViewHolder {
    private final String tag = "MyRecycleViewHolderFive";

    /**
     * Package-visible so FloorClickListener can read it at click time; it stays null until the
     * first bind.
     */
    StairsResponseUnitBean unit;
    private TextView floorNameView;
    private TextView floorButton;
    private OnStairsClickListener listener;

    public MyRecycleViewHolderFive(View itemView, final OnStairsClickListener onStairsClickListener) {
        super(itemView);
        this.listener = onStairsClickListener;
        floorNameView = (TextView) itemView.findViewById(R.id.floor_name);
        floorButton = (TextView) itemView.findViewById(R.id.stairs_floor_bt);

        floorButton.setOnClickListener(new FloorClickListener(this, onStairsClickListener));

    }

    @Override
    public void bind(StairsResponseUnitBean data) {
        unit = data;
        // Only the name is set; the button keeps its layout text.
        floorNameView.setText(data.getDchName());

    }
}
