/*
 * Binds each visitor reservation into one row of visitor_item_reservation_list through
 * BaseQuickAdapter's per-row convert call. The numeric state picks the status colour and label
 * background and decides whether the btnAccept and btnRefuse row is shown. As rows are reused,
 * every optional part is set both ways on each call.
 */
package com.eltenor.owner.module.visitor.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.DateUtils;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class VisitorReservationListAdapter extends BaseQuickAdapter<VisitorReservation, BaseViewHolder> {

    public VisitorReservationListAdapter(@Nullable List<VisitorReservation> data) {
        super(R.layout.visitor_item_reservation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorReservation item) {
        helper.setText(R.id.tvTitle, item.getName());
        helper.setGone(R.id.tvType, !StringUtils.isEmpty(item.getType()));
        helper.setText(R.id.tvType, item.getType());
        helper.setText(R.id.tvPersonCount, item.getPeopleNum() + "人");
        // A time of 0 shows a dash instead of a formatted date.
        if (item.getTime() != 0) {
            helper.setText(R.id.tvSubscribeTime, "预约时间：" + DateUtils.formatDateTime(item.getTime() * 1000));
        } else {
            helper.setText(R.id.tvSubscribeTime, "预约时间：-");
        }
        // unitName and info are joined with no separator and empty parts skipped, e.g. "A" and "B"
        // give "AB", and two empty values leave the line blank.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(!StringUtils.isEmpty(item.getUnitName()) ? item.getUnitName() : "");
        stringBuffer.append(!StringUtils.isEmpty(item.getInfo()) ? item.getInfo() : "");
        helper.setText(R.id.tvPunitName, stringBuffer.toString());

        helper.setGone(R.id.llCarPlate, !StringUtils.isEmpty(item.getPlateNum()));
        helper.setText(R.id.tvCarPlate, item.getPlateNum());

        // The L suffix keeps this product in long so large values do not overflow int.
        helper.setText(R.id.tvTime, "申请时间：" + DateUtils.formatDateTime(item.getCreateDate() * 1000L));

        // setGone shows the operation row only for state 0 and hides it for every other state.
        helper.setGone(R.id.llOperation, item.getState() == 0);
        helper.setText(R.id.tvState, item.getStateStr());
        // State 0 and any state other than 1 or 2 share the normal colour and label; 1 is green
        // and 2 is red, while the status text itself comes from getStateStr.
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

        // Without a note the remark row is hidden and its text cleared, so a reused row never
        // shows an earlier reservation's note.
        if (!StringUtils.isEmpty(item.getNote())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "备注信息：" + item.getNote());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }

        // btnSelectImage is gone when there is no face image, whereas btnCall only turns invisible
        // and keeps its space when there is no mobile number.
        helper.setGone(R.id.btnSelectImage, !StringUtils.isEmpty(item.getFaceImg()));
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));

        // setFlags below replaces all paint flags with underline only, so anti-aliasing is set
        // again right after.
        ClickUtils.applyPressedEffect(helper.getView(R.id.btnAccept));
        ClickUtils.applyPressedEffect(helper.getView(R.id.btnRefuse));
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);
        // Clicks on these four views reach the adapter's item-child click listener rather than the
        // row's own click.
        helper.addOnClickListener(R.id.btnSelectImage);
        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);
    }

}
