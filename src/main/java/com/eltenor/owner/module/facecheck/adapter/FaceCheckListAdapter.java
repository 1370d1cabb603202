/*
 * Binds each face-check record to a list row. A row shows the title, a photo-state label coloured
 * by whether the face is correct, the house and unit, the application and review times, the review
 * remark, and an overall state label. It also registers the detail and cancel buttons as child
 * clicks, so the list activity's item-child listener handles them.
 */
package com.eltenor.owner.module.facecheck.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.facecheck.FaceCheckRecord;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class FaceCheckListAdapter extends BaseQuickAdapter<FaceCheckRecord, BaseViewHolder> {

    /**
     * Takes the initial rows, which may be null; the activity later replaces them with setNewData.
     */
    public FaceCheckListAdapter(@Nullable List<FaceCheckRecord> data) {
        super(R.layout.face_check_item_list, data);
    }

    /**
     * Runs each time a row is bound, so every branch sets both outcomes; otherwise a recycled row
     * would keep the previous record's colours, visibility or text.
     */
    @Override
    protected void convert(BaseViewHolder helper, FaceCheckRecord item) {
        helper.setText(R.id.tvTitle, item.getBurName());
        helper.setText(R.id.tvType, item.getPicStateText());
        if (item.isFaceCorrect()) {
            helper.setBackgroundRes(R.id.tvType, R.drawable.bg_state_label_poolblue);
            helper.setTextColor(R.id.tvType, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));
        } else {
            helper.setBackgroundRes(R.id.tvType, R.drawable.bg_state_label_yellowish);
            helper.setTextColor(R.id.tvType, ContextCompat.getColor(mContext, R.color.state_label_yellowish_text));
        }

        helper.setText(R.id.tvHouseName, item.getHouseInfo());
        helper.setText(R.id.tvPunitName, item.getPunitName());
        // A missing or non-positive time shows the placeholder instead of a formatted date; for
        // example, both null and 0 give the "无" text.
        if (item.getCreateTime() != null && item.getCreateTime() > 0) {
            helper.setText(R.id.tvTime, "申请时间：" + StringUtils2.formatDateTime(item.getCreateTime()));
        } else {
            helper.setText(R.id.tvTime, "申请时间：无");
        }
        // setGone with true shows the review-time row and with false removes it from the layout,
        // so rows without a review collapse.
        if (item.getCheckTime() != null && item.getCheckTime() > 0) {
            helper.setGone(R.id.ll_check_time, true);
            helper.setText(R.id.tvCheckTime, "审核时间：" + StringUtils2.formatDateTime(item.getCheckTime()));
        } else {
            helper.setGone(R.id.ll_check_time, false);
        }
        if (!StringUtils.isEmpty(item.getCheckRemark())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getCheckRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            // Also clears the remark text, so a recycled row holds no old remark even while it is
            // hidden.
            helper.setText(R.id.tvRemark, "");
        }

        //按钮
        helper.setVisible(R.id.btnCancel, item.getState() == 0);
        // The cancel button above shows only for state 0 and is otherwise made invisible, not
        // gone, so the row keeps its layout. States 0, 1 and 2 get the normal, green and red
        // styles, and any other value falls back to the normal style.
        helper.setText(R.id.tvState, item.getStateText());
        if (item.getState() == 0) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getState() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getState() == 2) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }
        // Both buttons get the press effect and are added as child clicks; onItemChildClick in the
        // list activity then tells them apart by view id.
        ClickUtils.applyClickEffect(helper.getView(R.id.btnDetail));
        ClickUtils.applyClickEffect(helper.getView(R.id.btnCancel));

        // 添加事件
        helper.addOnClickListener(R.id.btnDetail);//查看大图
        helper.addOnClickListener(R.id.btnCancel);//撤销申请
    }
}
