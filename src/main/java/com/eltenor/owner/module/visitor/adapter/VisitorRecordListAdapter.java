/*
 * Binds each visitor pass record into one row of visitor_item_record_list through
 * BaseQuickAdapter, which calls convert for every row it binds and reuses row views while
 * scrolling. Each visibility, text and colour is therefore set in both directions on every call,
 * so a reused row never keeps an earlier record's state.
 */
package com.eltenor.owner.module.visitor.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.DateUtils;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.visitor.VisitorRecord;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class VisitorRecordListAdapter extends BaseQuickAdapter<VisitorRecord, BaseViewHolder> {

    /**
     * Read once at construction and shared by every row; with no current user it is empty, so the
     * line then shows a single space before buName.
     */
    private String punitName;

    public VisitorRecordListAdapter(@Nullable List<VisitorRecord> data) {
        super(R.layout.visitor_item_record_list, data);
        User user = UserManager.getInstance().getUser();
        punitName = user != null ? user.getPunitName() : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorRecord item) {
        helper.setText(R.id.tvTitle, item.getVname());
        helper.setGone(R.id.tvType, !StringUtils.isEmpty(item.getVtName()));
        helper.setText(R.id.tvType, item.getVtName());
        helper.setText(R.id.tvPersonCount, item.getPeopleNum() + "人");
        helper.setText(R.id.tvExpireTime, "通行有效期：" + item.getExpireTime());
        // A validCount of -1 shows the unlimited text; any other value, such as 3, becomes "3次".
        helper.setText(R.id.tvUseCount, "通行次数：" + (item.getValidCount() != -1 ? item.getValidCount() + "次" : "不限制"));
        helper.setText(R.id.tvPunitName, punitName + " " + item.getBuName());

        helper.setGone(R.id.llCarPlate, !StringUtils.isEmpty(item.getVplateNum()));
        helper.setText(R.id.tvCarPlate, item.getVplateNum());

        // createDate is scaled by 1000 before formatting, e.g. 90 becomes 90000; the L suffix
        // keeps the product in long so large values do not overflow int.
        helper.setText(R.id.tvTime, "申请时间：" + DateUtils.formatDateTime(item.getCreateDate() * 1000L));

        // A valid record shows btnShare and hides btnCreate, and an invalid one does the reverse;
        // setVisible switches to invisible, so the hidden button keeps its space in the row.
        if (item.isValid()) {
            helper.setVisible(R.id.btnShare, true);
            helper.setVisible(R.id.btnCreate, false);
            helper.setText(R.id.tvState, "生效中");
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else {
            helper.setVisible(R.id.btnShare, false);
            helper.setVisible(R.id.btnCreate, true);
            helper.setText(R.id.tvState, "已失效");
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        if (!StringUtils.isEmpty(item.getNote())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "备注信息：" + item.getNote());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }

        helper.setGone(R.id.btnSelectImage, !StringUtils.isEmpty(item.getFaceImg()));
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getVmobile()));

        // setFlags below replaces all paint flags with underline only, which is why anti-aliasing
        // is switched back on right after.
        ClickUtils.applyPressedEffect(helper.getView(R.id.btnShare));
        ClickUtils.applyPressedEffect(helper.getView(R.id.btnCreate));
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);
        helper.addOnClickListener(R.id.btnSelectImage);
        helper.addOnClickListener(R.id.btnShare);
        helper.addOnClickListener(R.id.btnCreate);
        helper.addOnClickListener(R.id.btnCall);
    }

}
