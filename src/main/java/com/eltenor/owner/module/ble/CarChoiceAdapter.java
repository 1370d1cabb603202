/*
 * Shows cars as rows with a checkbox and keeps at most one row checked. The constructor creates
 * one checked flag per car, in data order. A user check calls selectItem, which clears the
 * previous selection, marks this row and refreshes the list. It then posts a choose-car event with
 * the car number on the default EventBus.
 */
package com.eltenor.owner.module.ble;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.base.db.entity.MyCar;
import com.eltenor.owner.bean.EventBrake.EventOpenBrake;
import com.eltenor.owner.bean.EventBrake.OpenBrakeType;

import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public class CarChoiceAdapter extends BaseAdapter<MyCar> {
    public CarChoiceAdapter(Context mContext, List<MyCar> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        for (int i = 0; i < mDatas.size(); ++i){
            checkedStates.add(false);
        }
    }
    /**
     * Index of the last selected row. -1 means none yet, so selectItem skips the clearing step.
     */
    private int selectedPosition = -1;
    private Vector<Boolean> checkedStates = new Vector<>();

    public void selectItem(int position) {
        if(selectedPosition != -1) {
            checkedStates.setElementAt(false, selectedPosition);
        }
        // Toggles rather than sets. The old selection was just cleared, so picking row 2 again
        // while it is selected gives false and then true, and it stays checked.
        checkedStates.setElementAt(!checkedStates.elementAt(position), position);
        selectedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public void bindItem(BaseHolder holder, final MyCar item, final int position) {
        holder.setTextString(R.id.car_number_tv, item.getCarNumber());

        CheckBox checkBox = (CheckBox) holder.findView(R.id.choice_cb);
        // The state is restored with no listener attached, so binding a recycled view does not
        // call it; only a true check by the user selects and posts.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedStates.size() > 0 && checkedStates.elementAt(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectItem(position);
                    EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.CHOICE_CAR,item.getCarNumber()));
                }

            }
        });
        // Applies the same value again with the listener attached. The value matches, so the
        // checkbox sees no change and the listener does not fire.
        if(checkedStates.size() >0 && checkedStates.elementAt(position)){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
    }
}
