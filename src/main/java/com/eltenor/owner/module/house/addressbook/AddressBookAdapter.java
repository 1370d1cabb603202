/*
 * Binds HouseMember items through the app's BaseAdapter, which receives the context, the list and
 * the row layout id. Each row shows the member's real name in name_tv and the mobile number in
 * phone_tv.
 */
package com.eltenor.owner.module.house.addressbook;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.bean.house.HouseMember;

import java.util.List;

public class AddressBookAdapter extends BaseAdapter<HouseMember> {
    public static String className = "com.eltenor.owner.module.house.addressbook.AddressBookAdapter";
    private List<HouseMember> members;

    public AddressBookAdapter(Context mContext, List<HouseMember> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.members = mDatas;
    }

    @Override
    public void bindItem(BaseHolder holder, HouseMember data, int position) {
        holder.setTextString(R.id.name_tv, data.getRealName());
        holder.setTextString(R.id.phone_tv, data.getMobile());
    }
}
