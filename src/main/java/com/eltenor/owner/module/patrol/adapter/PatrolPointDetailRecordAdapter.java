/*
 * Binds each patrol check record to one list row: a title, a last-check time line and, when the
 * record has images, a thumbnail of its first image with a photo count. Taps on the row container
 * are reported as child clicks, so the hosting screen decides what a tap does.
 */
package com.eltenor.owner.module.patrol.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.patrol.PatrolCheckRecord;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class PatrolPointDetailRecordAdapter extends BaseQuickAdapter<PatrolCheckRecord, BaseViewHolder> {

    public PatrolPointDetailRecordAdapter(@Nullable List<PatrolCheckRecord> data) {
        // Rows are inflated from the check-record item layout.
        super(R.layout.patrol_item_check_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolCheckRecord item) {
        ClickUtils.applyPressedEffect(helper.getView(R.id.item_container));
        // Registering the container as a child-click target routes taps to the host's item-child
        // click listener.
        helper.addOnClickListener(R.id.item_container);
        helper.setText(R.id.tv_title, item.getPmuName());
        // An empty date string shows the fixed "no check time" text instead of the prefixed time.
        if (StringUtils2.isEmpty(item.getCreateDateStr())) {
            helper.setText(R.id.tv_time, "无检查时间");
        } else {
            helper.setText(R.id.tv_time, "最近一次检查时间：" + item.getCreateDateStr());
        }
        // Only the first image is loaded, with a half-size thumbnail first and the empty-image
        // picture as placeholder and on error. The count covers all images, so three images give
        // "共3张照片".
        if (CollectionUtils.isNotEmpty(item.getImages())) {
            // With true, setGone shows the photo block. With false, as below, it hides it.
            helper.setGone(R.id.ll_photo_container, true);
            Glide.with(mContext).asBitmap().load(item.getImages().get(0)).thumbnail(0.5f).placeholder(R.mipmap.ic_image_empty).error(R.mipmap.ic_image_empty).centerCrop().into(((ImageView) helper.getView(R.id.iv_photo)));
            helper.setText(R.id.tv_photo_count, "共" + item.getImages().size() + "张照片");
        } else {
            helper.setGone(R.id.ll_photo_container, false);
        }

    }
}
