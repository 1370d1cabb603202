/*
 * Binds one membership application record into a list row: title, type, house and unit names,
 * formatted creation date, status badge, optional review remark and call button. The status code
 * drives the row's look: 2 turns the detail button into "re-edit" in green, and any other code
 * makes it "view details" in blue. Only status 0 shows the cancel and remind buttons. The badge
 * colour is normal for 0 and unknown codes, green for 1 and red for 2. Four buttons are registered
 * as child clicks, so the owner of the adapter handles taps with the row position.
 */
package com.eltenor.owner.module.memberReg.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.MemberApplyBean;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class MemberRegListAdapter extends BaseQuickAdapter<MemberApplyBean, BaseViewHolder> {
    public MemberRegListAdapter(@Nullable List<MemberApplyBean> data) {
        super(R.layout.memberreg_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberApplyBean item) {
        helper.setText(R.id.tvTitle, item.getPname());
        helper.setText(R.id.tvType, item.getTypeStr());
        // Building name and room name are joined with no separator between them.
        helper.setText(R.id.tvHouseName, item.getBuName() + item.getBurName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvTime, "申请时间：" + StringUtils2.formatDate(item.getCreateDate()));
        // Every branch sets the button image, text, colour and both visibilities, because rows are
        // recycled and would otherwise keep the previous item's state.
        if (item.getStatus() == 2) {
            helper.setImageResource(R.id.btnDetailImage, R.mipmap.ic_member_edit);
            helper.setText(R.id.btnDetailText, "重新编辑");
            helper.setTextColor(R.id.btnDetailText, ContextCompat.getColor(mContext, R.color.state_green));
            helper.setVisible(R.id.btnCancel, false);
            helper.setVisible(R.id.btnRemindCheck, false);
        } else {
            helper.setImageResource(R.id.btnDetailImage, R.mipmap.ic_member_detail);
            helper.setText(R.id.btnDetailText, "查看详情");
            helper.setTextColor(R.id.btnDetailText, ContextCompat.getColor(mContext, R.color.state_blue));
            // Only a status 0 application can be cancelled or reminded; any other code, such as 1
            // or 3, hides both buttons.
            if (item.getStatus() == 0) {
                helper.setVisible(R.id.btnCancel, true);
                helper.setVisible(R.id.btnRemindCheck, true);
            } else {
                helper.setVisible(R.id.btnCancel, false);
                helper.setVisible(R.id.btnRemindCheck, false);
            }
        }

        helper.setText(R.id.tvState, item.getStatusStr());
        // For example, status 1 gives green text and the green label, and status 5 falls through
        // to the normal style, the same as 0.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        // In this holder, setGone(id, true) makes the view visible and false makes it GONE, so the
        // remark block takes space only when there is a remark.
        if (!com.meltevel.community.common.util.StringUtils2.isEmpty(item.getRemark())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }

        // setVisible(false) makes the call button INVISIBLE rather than GONE, so the row layout
        // keeps its space when there is no mobile number.
        helper.setVisible(R.id.btnCall, !com.meltevel.community.common.util.StringUtils2.isEmpty(item.getMobile()));


        // The press-scale feedback is applied on every bind, so recycled views get it too.
        ClickUtils.applyPressedViewScale(helper.getView(R.id.btnDetail));
        ClickUtils.applyPressedViewScale(helper.getView(R.id.btnCancel));
        ClickUtils.applyPressedViewScale(helper.getView(R.id.btnRemindCheck));

        // These ids are routed to the adapter's item-child click listener along with the row
        // position; btnCall is registered even when it is invisible.
        helper.addOnClickListener(R.id.btnDetail);
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.btnCancel);
        helper.addOnClickListener(R.id.btnRemindCheck);
    }
}
