/*
 * Binds one open-door record to a row: door, open type, person, device, formatted time, status and
 * direction text. A card-number section appears only when the record has one, and a photo appears
 * only when it has a picture URL. Taps on the photo go to the child-click listener.
 */
package com.eltenor.owner.module.house2.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.CommonUtils;
import com.eltenor.owner.bean.house.HouseOpenDoorRecord;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class HouseOpenDoorRecordListAdapter extends BaseQuickAdapter<HouseOpenDoorRecord, BaseViewHolder> {

    public HouseOpenDoorRecordListAdapter(@Nullable List<HouseOpenDoorRecord> data) {
        super(R.layout.house_open_door_record_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseOpenDoorRecord item) {
        helper.setText(R.id.title_text, item.getDcName());
        helper.setText(R.id.open_type_text, item.getOpenTypeStr());
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.device_name_text, item.getDname());
        // The creation date is formatted by CommonUtils before it is shown.
        helper.setText(R.id.time_text, CommonUtils.formatDate(item.getCreateDate()));
        helper.setText(R.id.open_status_text, item.getOpenStatusStr());
        helper.setText(R.id.io_type_text, item.getIoTypeStr());

        // The card-number section is visible only when the card number is not empty.
        helper.setGone(R.id.card_no_layout, !StringUtils2.isEmpty(item.getCardNo()));
        helper.setText(R.id.card_no_text, item.getCardNo());

        // A non-empty URL shows the image view and loads the picture with centerCrop and no
        // placeholder; otherwise the image view is hidden.
        if (!StringUtils2.isEmpty(item.getPicUrl())) {
            helper.setGone(R.id.image, true);
            RequestBuilder<?> builder = Glide.with(mContext)
                    .asBitmap()
                    .load(item.getPicUrl());
            builder = builder.centerCrop();
            builder.into((ImageView) helper.getView(R.id.image));
        } else {
            helper.setGone(R.id.image, false);
        }
        // The click is registered even when the image is hidden.
        helper.addOnClickListener(R.id.image);
    }
}
