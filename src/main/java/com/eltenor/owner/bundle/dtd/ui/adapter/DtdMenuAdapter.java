/*
 * Renders each DtdService as a menu entry with its name and a remote image cropped to a circle.
 * Clicks on the item container go to the adapter's child-click listener.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DtdMenuAdapter extends BaseQuickAdapter<DtdService, BaseViewHolder> {

    public DtdMenuAdapter(@Nullable List<DtdService> data) {
        super(R.layout.dtd_item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DtdService item) {
        ClickUtils.applyPressedEffect(holder.getView(R.id.item_container));
        holder.addOnClickListener(R.id.item_container);

        TextView tvLabel = holder.getView(R.id.tv_label);
        tvLabel.setText(item.getName());

        ImageView ivMenu = holder.getView(R.id.iv_menu);
        // The transforms run in order: center-crop fills the view, then circle-crop trims the
        // result to a circle.
        Glide.with(mContext).load(item.getImgUrl()).transform(new CenterCrop(), new CircleCrop()).into(ivMenu);

        // The colour is set on every bind, so a recycled label never keeps a different colour.
        tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
    }

}
