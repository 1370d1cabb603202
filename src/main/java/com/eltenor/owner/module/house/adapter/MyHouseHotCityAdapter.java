/*
 * Binds each RegionInfo's name into id_tv_cityname, built on the project's BaseAdapter with a
 * layout id the caller supplies. className holds this class's fully qualified name.
 */
package com.eltenor.owner.module.house.adapter;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.module.house.model.RegionInfo;

import java.util.List;

public class MyHouseHotCityAdapter extends BaseAdapter<RegionInfo>{
    public static String className = MyHouseHotCityAdapter.class.getName();

    public MyHouseHotCityAdapter(Context context, List<RegionInfo> mDatas, int mHolderId) {
        super(context, mDatas, mHolderId);
    }

    @Override
    public void convert(BaseHolder holder, RegionInfo item, int position) {
        holder.setText(R.id.id_tv_cityname,item.getName());
    }
}
