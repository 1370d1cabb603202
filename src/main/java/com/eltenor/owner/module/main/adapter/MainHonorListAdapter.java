/*
 * Binds HouseHonorInfo.User entries to rows showing name, title, tags and a centre-cropped
 * picture, with a default honor-member image while loading and on error.
 */
package com.eltenor.owner.module.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.HouseHonorInfo;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class MainHonorListAdapter extends BaseQuickAdapter<HouseHonorInfo.User, BaseViewHolder> {

    public MainHonorListAdapter(@Nullable List<HouseHonorInfo.User> data) {
        super(R.layout.main_honor_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseHonorInfo.User item) {
        helper.setText(R.id.name_text, item.getName());

        helper.setText(R.id.label_text,item.getTitle());
        helper.setText(R.id.tag_text,item.getTags());

        Glide.with(mContext).asBitmap()
                .load(item.getImage())
                .placeholder(R.mipmap.bg_punit_honor_member_default)
                .error(R.mipmap.bg_punit_honor_member_default)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.image));

        // This row uses the pressed effect on its container rather than the click effect used by
        // the other adapters; taps on the container go to the adapter's child-click listener.
        ClickUtils.applyPressedEffect(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }
}
