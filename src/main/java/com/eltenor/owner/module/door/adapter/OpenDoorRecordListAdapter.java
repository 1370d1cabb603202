/*
 * Binds open-door message records to rows showing the title, the formatted creation time and the
 * content. A detail section and a visitor label appear only when the record calls for them.
 */
package com.eltenor.owner.module.door.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.OpenDoorRecord;

import java.util.List;

public class OpenDoorRecordListAdapter extends BaseQuickAdapter<OpenDoorRecord, BaseViewHolder> {

    private Context context;

    /**
     * The layout comes from the caller and must contain every view id bound in convert.
     */
    public OpenDoorRecordListAdapter(int layoutResId, @Nullable List<OpenDoorRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenDoorRecord item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, StringUtils2.formatTime(item.getCreateDate()));
        helper.setText(R.id.content, item.getContent());

        // The detail layout shows when a detail URL exists and is gone when it is empty; setGone
        // takes "true = visible".
        helper.setGone(R.id.detailLayout, !StringUtils2.isEmpty(item.getDetailUrl()));
        // setVisible switches between visible and invisible, so the label keeps its space on
        // non-visitor rows.
        helper.setVisible(R.id.label, item.isVisitor());
        if (item.isVisitor()) {
            helper.setText(R.id.label, "访客提醒");
        }

        // Rows without a detail URL are disabled, so their container does not fire the click
        // registered below.
        helper.getView(R.id.container).setEnabled(!StringUtils2.isEmpty(item.getDetailUrl()));
        helper.addOnClickListener(R.id.container);
    }
}
