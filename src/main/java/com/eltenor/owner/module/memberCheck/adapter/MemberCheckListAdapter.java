/*
 * Binds member-application beans into draggable list rows. Each convert call fills the text
 * fields, picks a colour and label background from the numeric status and shows the remark and
 * call button only when their strings are non-empty. It registers child click ids so taps on the
 * accept, refuse, call and container views reach the adapter's child-click listener.
 */
package com.eltenor.owner.module.memberCheck.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.MemberApplyBean;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class MemberCheckListAdapter extends BaseItemDraggableAdapter<MemberApplyBean, BaseViewHolder> {

    public MemberCheckListAdapter(@Nullable List<MemberApplyBean> data) {
        super(R.layout.membercheck_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberApplyBean item) {

        helper.setText(R.id.tvTitle, item.getPname());
        helper.setText(R.id.tvType, item.getTypeStr());
        // Building and room names are joined with no separator, e.g. "B3" + "1201" shows "B31201".
        helper.setText(R.id.tvHouseName, item.getBuName() + item.getBurName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvTime, "申请时间：" + StringUtils2.formatTime(item.getCreateDate()));

        // 操作按钮只在 待审核状态 显示
        helper.setGone(R.id.llOperation, item.getStatus() == 0);
        helper.setText(R.id.tvState, item.getStatusStr());

        // Status 0 gets the normal style, 1 green and 2 red; any other value falls back to the
        // normal style.
        if (item.getStatus() == 0) {
            //待审核
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            //其他
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        // In this library setGone(true) shows the view. The else branch both hides the remark and
        // clears its text, because recycled rows would otherwise keep the previous item's remark.
        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }

        // setVisible toggles between VISIBLE and INVISIBLE, so a row without a mobile number keeps
        // the button's space.
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));

        ClickUtils.applyPressedEffect(helper.getView(R.id.btnAccept));

        ClickUtils.applyPressedEffect(helper.getView(R.id.btnRefuse));

        // Registered on every bind; the adapter's item-child click listener receives these ids, so
        // the host must handle all four.
        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);

        helper.addOnClickListener(R.id.llContainer);
    }
}
