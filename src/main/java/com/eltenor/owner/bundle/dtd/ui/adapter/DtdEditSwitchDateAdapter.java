/*
 * Shows a list of dates stored as yyyyMMdd strings, each formatted with its weekday, and
 * highlights the row equal to the selected date. setSelectedDate stores the selection and rebinds
 * every row. indexOfSelectedDate finds the selection's position by string equality.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.architecture.util.DateFormatter;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class DtdEditSwitchDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Null, or a value not in the list, means no row is highlighted.
     */
    private String selectedDate;

    public DtdEditSwitchDateAdapter(@Nullable List<String> data) {
        super(R.layout.dtd_item_edit_switch_date, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView view = holder.getView(R.id.tv_date);
        ClickUtils.applyPressedEffect(view);
        holder.addOnClickListener(R.id.tv_date);
        // The item is parsed with the yyyyMMdd pattern into millis before formatting, so items
        // must use that pattern.
        view.setText(DateFormatter.formatDateWithWeekday(DateUtils2.string2Millis(item, "yyyyMMdd")));

        if (selectedDate == null || !StringUtils2.equals(item, selectedDate)) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dialog_item_normal));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dialog_item_selected));
        }
    }

    public int indexOfSelectedDate() {
        // Returns -1 when the selection is empty, when the list is empty, or when no item matches.
        // Otherwise it returns the first equal index.
        if (StringUtils2.isEmpty(selectedDate) || CollectionUtils.isEmpty(mData)) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (StringUtils2.equals(mData.get(i), selectedDate)) {
                return i;
            }
        }
        return -1;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedTime) {
        this.selectedDate = selectedTime;
        // A full refresh repaints both the previously highlighted row and the newly highlighted
        // one.
        notifyDataSetChanged();
    }

}
