/*
 * Binds PermissionItem rows to the permission_item layout. Each row shows a title and a label,
 * plus either a request button or a done icon depending on the granted flag. Button clicks reach
 * the base adapter's child-click listener, and indexOfItem maps an item back to its row position.
 */
package com.eltenor.owner.platform.permission.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.platform.permission.R;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class PermissionItemAdapter extends BaseQuickAdapter<PermissionItem,BaseViewHolder> {



    public PermissionItemAdapter(List<PermissionItem> data) {
        super(R.layout.permission_item,data);
    }

    /**
     * Granted items hide the request button and show the done icon, and ungranted items do the
     * reverse, so exactly one of the two is visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, PermissionItem permissionItem) {
        helper.setText(R.id.tv_title,permissionItem.getTitle())
                .setText(R.id.tv_label,permissionItem.getLabel())
                .setGone(R.id.btn_request, !permissionItem.isGranted())
                .setGone(R.id.iv_done,permissionItem.isGranted());
        ClickUtils.applyPressedEffect(helper.getView(R.id.btn_request));
        helper.addOnClickListener(R.id.btn_request);

    }

    /**
     * Matches by the item's index field rather than by reference, so a separate object with the
     * same index still finds the row. Returns -1 for null or when nothing matches.
     */
    public int indexOfItem(PermissionItem permissionItem) {
        if (permissionItem == null) return -1;
        for (int i = 0; i < getData().size(); i++) {
            if (permissionItem.getIndex() == getData().get(i).getIndex())
                return i;
        }
        return -1;
    }


}
