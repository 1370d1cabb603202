/*
 * Lists time ranges as HH:mm begin-end text and marks the selected one with bold, the main colour
 * and a check icon. A range counts as selected when both its begin and end millis equal those of
 * the stored range, not when it is the same object. The same rule drives indexOfSelectedRange, so
 * a range rebuilt from equal values still matches.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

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
import com.meltevel.community.common.util.DateUtils2;

import java.util.List;

public class DtdEditSwitchTimeAdapter extends BaseQuickAdapter<DtdEditTimeRange, BaseViewHolder> {

    /**
     * Null means nothing is marked.
     */
    private DtdEditTimeRange selectedRange;

    public DtdEditSwitchTimeAdapter(@Nullable List<DtdEditTimeRange> data) {
        super(R.layout.dtd_item_edit_switch_time, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DtdEditTimeRange item) {
        ClickUtils.applyPressedEffect(holder.getView(R.id.item_container));
        holder.addOnClickListener(R.id.item_container);

        // A range whose begin and end millis fall at 9:00 and 10:30 local time shows as "09:00 -
        // 10:30".
        String timeRange = DateUtils2.millis2String(item.getBeginMillis(), "HH:mm") + " - " + DateUtils2.millis2String(item.getEndMillis(), "HH:mm");
        holder.setText(R.id.tv_time, timeRange);

        TextView tvTime = holder.getView(R.id.tv_time);
        TextPaint tp = tvTime.getPaint();

        ImageView ivChecked = holder.getView(R.id.iv_checked);

        // The millis are compared with equals, so both getters must return non-null values for the
        // selected range.
        if (selectedRange != null && selectedRange.getBeginMillis().equals(item.getBeginMillis()) && selectedRange.getEndMillis().equals(item.getEndMillis())) {
            // Bold is set on the paint and cleared in the else branch, because recycled rows keep
            // their paint state.
            tp.setFakeBoldText(true);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));

            ivChecked.setVisibility(View.VISIBLE);
        } else {
            tp.setFakeBoldText(false);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));

            ivChecked.setVisibility(View.GONE);
        }
    }

    public DtdEditTimeRange getSelectedRange() {
        return selectedRange;
    }

    public int indexOfSelectedRange() {
        // Returns -1 when there is no selection, when the list is empty, or when no range has
        // equal begin and end millis.
        if (selectedRange == null || CollectionUtils.isEmpty(mData)) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            DtdEditTimeRange range = mData.get(i);
            if (selectedRange.getBeginMillis().equals(range.getBeginMillis()) && selectedRange.getEndMillis().equals(range.getEndMillis())) {
                return i;
            }
        }
        return -1;
    }

    public void setSelectedRange(DtdEditTimeRange dtdEditTimeRange) {
        this.selectedRange = dtdEditTimeRange;
        // This rebinds every row, so the old mark is cleared as the new one is drawn.
        notifyDataSetChanged();
    }

}
