/*
 * Lists dates given as yyyyMMdd strings, shows each as formatted text, and highlights the one
 * equal to selectedDate. findSelectedPosition finds the index of the selected date so a caller can
 * locate it in the list.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.architecture.utils.DateTextUtils;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class DtdEditSwitchDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String selectedDate;

    public DtdEditSwitchDateAdapter(@Nullable List<String> data) {
        super(R.layout.dtd_item_edit_switch_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        ClickUtils.applyClickEffect(tvDate);
        helper.addOnClickListener(R.id.tv_date);

        // Items must be in yyyyMMdd form for this parse to give the intended day.
        long millis = DateUtils.parseMillis(item, "yyyyMMdd");
        tvDate.setText(DateTextUtils.formatDate(millis));

        // Both backgrounds are set on every bind, so recycled holders never keep a stale
        // highlight.
        if (selectedDate != null && StringUtils2.equals(item, selectedDate)){
            tvDate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dialog_item_selected));
        }else{
            tvDate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dialog_item_normal));
        }
    }

    /**
     * Returns the first matching index. It returns -1 when nothing is selected, the list is empty
     * or no item matches.
     */
    public int findSelectedPosition(){
        if (StringUtils2.isEmpty(selectedDate) || CollectionUtils.isEmpty(getData())){
            return -1;
        }
        for (int i = 0; i < getData().size(); i++) {
            String date = getData().get(i);
            if (StringUtils2.equals(date, selectedDate)){
                return i;
            }
        }
        return -1;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
        // Every row is redrawn because the old highlight could be on any row.
        notifyDataSetChanged();
    }
}
