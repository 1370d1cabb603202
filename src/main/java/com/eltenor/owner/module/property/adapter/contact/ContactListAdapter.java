/*
 * Binds HouseContact entries to rows that show a name, a phone number, a master tag and a call
 * icon. Taps on the call icon go to the adapter's child-click listener.
 */
package com.eltenor.owner.module.property.adapter.contact;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseContact;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class ContactListAdapter extends BaseQuickAdapter<HouseContact, BaseViewHolder> {

    public ContactListAdapter(@Nullable List<HouseContact> data) {
        super(R.layout.property_contact_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseContact item) {
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.tel_text, item.getTel());
        // setGone shows the master tag only when isMaster() is true. Otherwise the tag is set to
        // GONE and takes no space.
        helper.setGone(R.id.tv_master, item.isMaster());
        ClickUtils.applyPressedEffect(helper.getView(R.id.call_image));
        helper.addOnClickListener(R.id.call_image);
    }
}
