/*
 * Binds each PermissionItem to a row of privacy_policy_item_permission through BaseQuickAdapter,
 * which inflates the layout and calls convert for each item it shows.
 */
package com.eltenor.owner.module.privacy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.permission.PermissionItem;

import java.util.List;

public class PrivacyPolicyPermissionAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PrivacyPolicyPermissionAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.privacy_policy_item_permission, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PermissionItem item) {
        // The item's image is used as a drawable resource id for the icon, and its title and label
        // fill the two text views.
        holder.setImageResource(R.id.iv_icon, item.getImage());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_label, item.getLabel());
    }

}
