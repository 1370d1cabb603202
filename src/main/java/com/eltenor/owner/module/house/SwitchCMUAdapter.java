/*
 * Shows each Punit as a row with its name and address, and lets a caller replace the rows in place
 * through refreshData.
 */
package com.eltenor.owner.module.house;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.base.db.entity.Punit;

import java.util.ArrayList;
import java.util.List;

public class SwitchCMUAdapter extends BaseAdapter<Punit> {

    /**
     * 类名
     */
    public static String className = "com.eltenor.owner.module.house.SwitchCMUAdapter";

    /**
     * The same list object the constructor received, so the caller's list and this adapter's data
     * change together.
     */
    private List<Punit> datas;
    public SwitchCMUAdapter(Context mContext, List<Punit> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.datas = mDatas;
    }

    @Override
    public void bindItem(BaseHolder holder, Punit data, int position) {
        // Name and address go to the two text views of the row layout the caller supplied.
        holder.setTextString(R.id.id_residential_tv, data.getName());
        holder.setTextString(R.id.residential_address_tv, data.getAddress());
    }

    /**
     * Replaces the contents of the bound list and does not notify. Callers refresh the view themselves, as
     * showPunits does with notifyDataSetChanged.
     */
    public void refreshData(List<Punit> datas){
        // The copy is needed because SwitchCMUActivity passes the very list held here; clearing it
        // before copying would leave it empty.
        List<Punit> newDatas = new ArrayList<>(datas);
        this.datas.clear();
        this.datas.addAll(newDatas);
    }
}
