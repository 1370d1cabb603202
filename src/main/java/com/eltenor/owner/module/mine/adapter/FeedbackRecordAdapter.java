/*
 * Binds each FeedbackRecord to a feedback_item_record row: its content, its creation time after a
 * submission-time label, and its state text. Replied records get green state text and a green
 * label background, others the normal ones. Both branches set both values, so a recycled row never
 * keeps the other state's look.
 */
package com.eltenor.owner.module.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.feedback.FeedbackRecord;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedbackRecord, BaseViewHolder> {
    public FeedbackRecordAdapter(@Nullable List<FeedbackRecord> data) {
        super(R.layout.feedback_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecord item) {
        helper.setText(R.id.tvTitle, item.getContent());
        helper.setText(R.id.tvCreateTime, "提交时间：" + item.getCreateDateStr());
        helper.setText(R.id.tvState, item.getStateStr());
        if (item.isReply()) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }
        ClickUtils.applyPressedEffect(helper.getView(R.id.llContainer));
        // Registering llContainer as a child click target sends row taps to the adapter's
        // item-child click listener rather than to a plain item click listener.
        helper.addOnClickListener(R.id.llContainer);
    }
}
