/*
 * Binds each TempPass to one temppass_item_list row. The validity time and the remark get
 * fallbacks when they are empty, and the call icon depends on whether a mobile number is present.
 * Clicks on the delete text and the call icon are forwarded to the adapter's item-child click
 * listener, which the list activity sets.
 */
package com.eltenor.owner.module.temppass.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.temppass.TempPass;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class TempPassListAdapter extends BaseQuickAdapter<TempPass,BaseViewHolder> {
    public TempPassListAdapter(@Nullable List<TempPass> data) {
        super(R.layout.temppass_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempPass item) {
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.type_text, item.getTypeStr());
        if (!StringUtils2.isEmpty(item.getTimeStr())) {
            helper.setText(R.id.time_text, "有效期：" + item.getTimeStr());
        } else {
            helper.setText(R.id.time_text, "有效期：-");
        }
        helper.setText(R.id.create_time_text, "创建时间：" + item.getCreateTimeStr());
        if (!StringUtils2.isEmpty(item.getContent())) {
            // In this adapter library the setGone flag means visible, so the remark row shows only
            // when content is non-empty.
            helper.setGone(R.id.remark_layout, true);
            helper.setText(R.id.remark_edit, "备注：" + item.getContent());
        } else {
            helper.setGone(R.id.remark_layout, false);
        }
        helper.setVisible(R.id.call_image, !StringUtils2.isEmpty(item.getMobile()));
        ClickUtils.applySingleDebouncing(helper.getView(R.id.delete_text));
        // These registrations route taps to the activity's item-child click listener, which
        // switches on the view id.
        helper.addOnClickListener(R.id.delete_text);
        helper.addOnClickListener(R.id.call_image);
    }
}
