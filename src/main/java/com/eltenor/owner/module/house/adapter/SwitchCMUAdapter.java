/*
 * Binds each Punit's name and address into the residential-unit row used by SwitchCMUActivity,
 * which passes the same list to the constructor and to setPunits.
 */
package com.eltenor.owner.module.house.adapter;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.base.db.entity.Punit;

import java.util.List;

public class SwitchCMUAdapter extends BaseAdapter<Punit> {
    public static String className = SwitchCMUAdapter.class.getName();
    private List<Punit> punits;

    public SwitchCMUAdapter(Context context, List<Punit> mDatas, int mHolderId) {
        super(context, mDatas, mHolderId);

        this.punits = mDatas;
    }

    @Override
    public void convert(BaseHolder holder, Punit item, int position) {
        // Reads from the item the base class passes in, not from the punits field.
        holder.setText(R.id.id_residential_tv, item.getName());
        holder.setText(R.id.residential_address_tv, item.getAddress());
    }

    /**
     * Stores only the reference; SwitchCMUActivity passes the same list instance it gave the
     * constructor.
     */
    public void setPunits(List<Punit> punits) {
        this.punits = punits;
    }
}
