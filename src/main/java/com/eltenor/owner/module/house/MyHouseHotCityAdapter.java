/*
 * Binds each RegionInfo of the hot-city header to an item layout by showing its name; the rows
 * come from the list passed to the constructor.
 */
package com.eltenor.owner.module.house;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.bean.RegionInfo;

import java.util.List;

public class MyHouseHotCityAdapter extends BaseAdapter<RegionInfo> {

    /**
     * 类名
     */
    public static String className = "com.eltenor.owner.module.house.MyHouseHotCityAdapter";

    public MyHouseHotCityAdapter(Context mContext, List<RegionInfo> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    public void bindItem(BaseHolder holder, RegionInfo data, int position) {
        // Only the name is shown; the city id is read from the activity's own list on click.
        holder.setTextString(R.id.id_tv_cityname, data.getName());
    }
}
