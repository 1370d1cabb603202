/*
 * Lists time ranges as begin and end clock times. The selected range is found by equal begin and
 * end millis, not by object identity, and is shown in bold in the main color with a check mark.
 * findSelectedPosition runs the same match over the data so a caller can find the selected row.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DateUtils;

import java.util.List;

public class DtdEditSwitchTimeAdapter extends BaseQuickAdapter<DtdEditTimeRange, BaseViewHolder> {
    private DtdEditTimeRange selectedRange;

    public DtdEditSwitchTimeAdapter(@Nullable List<DtdEditTimeRange> data) {
        super(R.layout.dtd_item_edit_switch_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdEditTimeRange item) {
        ClickUtils.applyClickEffect(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);

        // Only hours and minutes are shown. Two ranges with the same clock times on different days
        // therefore look alike and are told apart only by their millis.
        String text = DateUtils.formatMillis(item.getBeginMillis(), "HH:mm") + " - " + DateUtils.formatMillis(item.getEndMillis(), "HH:mm");
        helper.setText(R.id.tv_time, text);

        TextView tvTime = helper.getView(R.id.tv_time);
        TextPaint tp = tvTime.getPaint();
        ImageView ivChecked = helper.getView(R.id.iv_checked);

        // Both ends must match, so a range that shares only a begin time is not selected. equals
        // compares the values, and the selected range's begin and end must not be null. Every
        // style is set in both branches because holders are recycled.
        if (selectedRange != null && selectedRange.getBeginMillis().equals(item.getBeginMillis()) && selectedRange.getEndMillis().equals(item.getEndMillis())){
            tp.setFakeBoldText(true);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));

            ivChecked.setVisibility(View.VISIBLE);
        }else{
            tp.setFakeBoldText(false);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));

            ivChecked.setVisibility(View.GONE);
        }
    }

    public DtdEditTimeRange getSelectedRange() {
        return selectedRange;
    }

    /**
     * Returns the first row whose begin and end equal the selected range's. It returns -1 when
     * there is no selection, the list is empty or no row matches.
     */
    public int findSelectedPosition(){
        if (selectedRange == null || CollectionUtils.isEmpty(getData())){
            return -1;
        }

        for (int i = 0; i < getData().size(); i++) {
            DtdEditTimeRange range = getData().get(i);
            if (selectedRange.getBeginMillis().equals(range.getBeginMillis()) && selectedRange.getEndMillis().equals(range.getEndMillis())){
                return i;
            }
        }
        return -1;
    }

    /**
     * The whole list is redrawn because the previously selected row could be anywhere.
     */
    public void setSelectedRange(DtdEditTimeRange selectedRange) {
        this.selectedRange = selectedRange;
        notifyDataSetChanged();
    }
}
