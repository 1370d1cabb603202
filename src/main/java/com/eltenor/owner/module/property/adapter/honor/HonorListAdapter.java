/*
 * Binds HouseHonor entries to rows with a title, a publish-date line and a center-cropped image.
 * The container is the tap target, reported through the child-click listener. getItemId maps each
 * position back to its honor id.
 */
package com.eltenor.owner.module.property.adapter.honor;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HonorListAdapter extends BaseQuickAdapter<HouseHonor, BaseViewHolder> {

    public HonorListAdapter(@Nullable List<HouseHonor> data) {
        super(R.layout.property_honor_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseHonor item) {
        helper.setText(R.id.title_text, item.getTitle());
        // createDate is formatted as a date only, with formatDate rather than formatDateTime,
        // after the "发布时间:" prefix.
        helper.setText(R.id.time_text, String.format("发布时间:%s", StringUtils2.formatDate(item.getCreateDate())));
        Glide.with(mContext).asBitmap().load(item.getBgImg()).centerCrop().into((ImageView) helper.getView(R.id.image));
        ClickUtils.applyPressedEffect(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the data range return -1 instead of calling getItem.
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return -1;
    }
}
