/*
 * Shows a multi-select coupon list. Each row shows the coupon's value, name and dates, plus a
 * circle that is filled when the coupon's id is in selectedIds. toggleSelection flips one id and
 * redraws only that row. setSelectedIds replaces the whole set and redraws everything. Clicks on a
 * row container go to the adapter's child-click listener, which can then call toggleSelection.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.text.DecimalFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DtdChooseCouponAdapter extends BaseQuickAdapter<DtdCoupon, BaseViewHolder> {
    /**
     * This is a LinkedHashSet, so ids keep the order they were selected in. getSelectedIds hands
     * out this same live set.
     */
    private Set<Long> selectedIds;

    public DtdChooseCouponAdapter(@Nullable List<DtdCoupon> data) {
        super(R.layout.dtd_item_choose_coupon, data);
        this.selectedIds = new LinkedHashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdCoupon item) {
        ClickUtils.applyClickEffect(helper.getView(R.id.item_container));

        // The pattern gives grouped thousands and exactly one decimal: 1234.5 becomes "1,234.5"
        // and 5 becomes "5.0".
        DecimalFormat df  = new DecimalFormat("###,##0.0");
        String money = df.format(item.getNominalValue());
        helper.setText(R.id.tv_money, money);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_valid_time, "有效期至：" + item.getValidTimeStr());
        helper.setText(R.id.tv_send_date, "发放日期：" + item.getSendDateStr());
        // The circle is set in both states because view holders are recycled and would otherwise
        // keep another row's look.
        int bg = selectedIds.contains(item.getId())?R.drawable.dtd_circle_coupon_selected:R.drawable.dtd_circle_coupon_normal;
        helper.setBackgroundRes(R.id.v_selected, bg);
        helper.addOnClickListener(R.id.item_container);
    }

    public Set<Long> getSelectedIds() {
        return selectedIds;
    }

    /**
     * position must be this coupon's row, since only that row is redrawn.
     */
    public void toggleSelection(Long id, int position) {
        if (selectedIds.contains(id)){
            selectedIds.remove(id);
        }else{
            selectedIds.add(id);
        }
        notifyItemChanged(position);
    }

    public void setSelectedIds(Set<Long> selectedIds) {
        // The given set is used as is and must not be null, because convert calls contains on it
        // for every row.
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }
}
