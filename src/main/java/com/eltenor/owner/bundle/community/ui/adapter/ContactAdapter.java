/*
 * Binds each CommunityContact to a community_item_contact row showing its title and mobile number.
 * It also exposes the call icon as a debounced clickable child, so taps on it reach the adapter's
 * item-child click listener.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityContact;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

/**
 * 物业联系人
 */
public class ContactAdapter extends BaseQuickAdapter<CommunityContact, BaseViewHolder> {

    public ContactAdapter(@Nullable List<CommunityContact> data) {
        super(R.layout.community_item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityContact item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_tel, item.getMobile());
        /* 防快速重复点击 */
        ClickUtils.setClickDebounce(helper.getView(R.id.iv_call));
        // Routes taps on the call icon to whatever OnItemChildClickListener the host sets on this
        // adapter.
        helper.addOnClickListener(R.id.iv_call);
    }
}
