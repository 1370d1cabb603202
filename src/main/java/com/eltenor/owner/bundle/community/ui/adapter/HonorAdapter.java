/*
 * Binds each CommunityHonor to a row with its title, a publish-time line built from its creation
 * date, and a center-cropped background image loaded by Glide. The whole item container is a
 * debounced clickable child, and each item's own id is reported as the RecyclerView item id.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityHonor;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HonorAdapter extends BaseQuickAdapter<CommunityHonor, BaseViewHolder> {

    public HonorAdapter(@Nullable List<CommunityHonor> data) {
        super(R.layout.community_item_honor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityHonor item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The fixed label is prepended to whatever StringUtils2.formatDate returns for the
        // creation date.
        helper.setText(R.id.tv_time, String.format("发布时间:%s", StringUtils2.formatDate(item.getCreateDate())));
        Glide.with(mContext)
                .asBitmap()
                .load(item.getBgImg())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.image));

        /* 防快速重复点击 */
        ClickUtils.setClickDebounce(helper.getView(R.id.ll_item_container));
        helper.addOnClickListener(R.id.ll_item_container);
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the data list return -1, the RecyclerView NO_ID value, instead of
        // reading past the list; with three items, position 3 yields -1.
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return -1;
    }
}
