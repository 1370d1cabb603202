/*
 * Binds GuardMac rows to a list with one checkbox each and keeps at most one row marked.
 * checkedStates holds a flag per position and selectedPosition the last marked row. Checking a box
 * calls toggleChoice, which clears the old flag, sets the new one and rebinds all rows; convert
 * then redraws every checkbox from the flags.
 */
package com.eltenor.owner.platform.door.ble;

import android.content.Context;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.platform.door.R;
import com.eltenor.owner.platform.door.bean.GuardMac;

import java.util.List;
import java.util.Vector;

public class ChoiceGuardAdapter extends BaseQuickAdapter<GuardMac,BaseViewHolder> {

    private Context context;
    //记录CheckBox的状态
    private Vector<Boolean> checkedStates = new Vector<>();
    private int selectedPosition = -1;
    private Handler handler;

    /**
     * Sizes checkedStates to the initial list, all false. The vector does not grow with later data
     * changes, so bound positions must stay below this first size.
     */
    public ChoiceGuardAdapter(List<GuardMac> mDatas, int mLayoutId) {
        super(mLayoutId, mDatas);
        //初始化状态数组
        for (int i = 0; i < mDatas.size(); i++) {
            checkedStates.add(false);
        }
    }

    /**
     * Example: with row 2 marked, toggling 5 sets flag 2 false, flips flag 5 to true and records
     * 5.
     */
    public void toggleChoice(int position) {
        if (selectedPosition != -1) {
            //重置上次被选中的位置状态
            checkedStates.setElementAt(false, selectedPosition);
        }
        // Toggling the already marked row first clears it and then flips it back to true, so it
        // stays marked.
        checkedStates.setElementAt(!checkedStates.elementAt(position), position);
        selectedPosition = position;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(final BaseViewHolder holder, GuardMac guardMac) {

        holder.setText(R.id.tv_dcn,guardMac.getDcn());
        holder.setText(R.id.tv_buname,guardMac.getBuName());
        // An absent dname hides tv_buname and shows buName, prefixed by a space, in tv_dname
        // instead. A present dname is shown inside full-width parentheses.
        if(guardMac.getDname()==null||guardMac.getDname().equals("")||guardMac.getDname().equals("null")){
            holder.setGone(R.id.tv_buname,false);
            holder.setText(R.id.tv_dname," "+guardMac.getBuName());
        }else{
            holder.setText(R.id.tv_dname,"（"+guardMac.getDname()+"）");
        }
        final CheckBox cb =   holder.getView(R.id.choice_cb);
        // Detached before setChecked so that restoring a recycled view's state does not fire the
        // listener of the row it showed before.
        cb.setOnCheckedChangeListener(null);
        // With an empty initial list there are no flags, and every box shows unchecked.
        if(checkedStates.size()>0){
            if(checkedStates.elementAt(holder.getLayoutPosition())){
                cb.setChecked(true);
            }else {
                cb.setChecked(false);
            }

        }else{
            cb.setChecked(false);
        }
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a check reaches toggleChoice, never an uncheck, so the stored selection
                // changes only when another box is checked.
                if(b){
                    // The position is read at click time rather than bind time, so it follows the
                    // row if the holder has moved.
                    toggleChoice(holder.getLayoutPosition());
                }
            }
        });
    }
}
