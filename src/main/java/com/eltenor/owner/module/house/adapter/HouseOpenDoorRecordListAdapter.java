/*
 * Shows one door-opening record per row: door name, open type, person, device, formatted time,
 * status and in/out type. The card-number row appears only when a card number exists. The photo
 * appears and is loaded by Glide only when a picture URL exists. The image is always registered as
 * a child click target.
 */
package com.eltenor.owner.module.house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.entity.house.HouseOpenDoorRecord;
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
        // The record's creation date is turned into display text by DateUtils.formatTime.
        helper.setText(R.id.time_text, DateUtils.formatTime(item.getCreateDate()));
        helper.setText(R.id.open_status_text, item.getOpenStatusStr());
        helper.setText(R.id.io_type_text, item.getIoTypeStr());

        // In this library, setGone with true shows the view, so the card row is visible only when
        // the card number is non-empty.
        helper.setGone(R.id.card_no_layout, !StringUtils2.isEmpty(item.getCardNo()));
        helper.setText(R.id.card_no_text, item.getCardNo());

        if (!StringUtils2.isEmpty(item.getPicUrl())) {
            helper.setGone(R.id.image, true);
            Glide.with(mContext)
                    .t()
                    .load(item.getPicUrl())
                    .h()
                    .into((ImageView) helper.getView(R.id.image));
        } else {
            // Without a picture URL the image is hidden and nothing is loaded.
            helper.setGone(R.id.image, false);
        }
        // Registered on every row; when the image is hidden, a gone view cannot be tapped.
        helper.addOnClickListener(R.id.image);
    }
}
