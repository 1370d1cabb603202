/*
 * Binds each ParkBean to one row of the given item layout, showing the lot's name and address.
 */
package com.eltenor.owner.module.querycar;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.bean.ParkBean;

import java.util.List;

public class ChoiceParkingAdapter extends BaseAdapter<ParkBean>{

    public ChoiceParkingAdapter(Context mContext, List<ParkBean> mData, int itemRes) {
        super(mContext, mData, itemRes);
    }

    @Override
    public void bindItem(BaseHolder holder, ParkBean data, int position) {
        holder.setTextString(R.id.parking_name, data.getPunitName());
        holder.setTextString(R.id.address, data.getAddr());
    }
}
