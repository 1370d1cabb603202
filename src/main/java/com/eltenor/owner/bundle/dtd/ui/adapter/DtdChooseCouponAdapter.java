/*
 * Renders coupons as selectable rows and keeps the set of selected coupon ids. Each bind paints
 * the row's indicator from membership in that set, so the set is the single source of the selected
 * look; toggling redraws one row and replacing the set redraws all rows.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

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
     * 选中的服务券id
     */
    private Set<Long> selectedIds = new LinkedHashSet<>();

    public DtdChooseCouponAdapter(@Nullable List<DtdCoupon> data) {
        super(R.layout.dtd_item_choose_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdCoupon item) {
        ClickUtils.applyClickEffect(new View[]{helper.getView(R.id.item_container)});

        // One decimal place with thousands grouping, e.g. 1234.5 becomes "1,234.5" and 5 becomes
        // "5.0".
        DecimalFormat df = new DecimalFormat("###,##0.0");
        String moneyStr = df.format(item.getNominalValue());
        helper.setText(R.id.tv_money, moneyStr);
        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_valid_time, "有效期至：" + item.getValidTimeStr());
        helper.setText(R.id.tv_send_date, "发放日期：" + item.getSendDateStr());

        helper.setBackgroundRes(R.id.v_selected, selectedIds.contains(item.getId()) ?
               R.drawable.dtd_circle_coupon_selected :
               R.drawable.dtd_circle_coupon_normal);

        // Only reports taps on the container to the host's child-click listener; the adapter never
        // changes the selection itself, so the host has to call toggleSelection.
        helper.addOnClickListener(R.id.item_container);
    }

    public Set<Long> getSelectedIds() {
        // Returns the live set, not a copy, so a caller's changes show up the next time rows are
        // bound.
        return selectedIds;
    }

    /**
     * 选中/取消选中
     *
     * @param id 服务券id
     * @param position adapter中的下标
     */
    public void toggleSelection(Long id, int position) {
        // Present ids are removed and absent ones added, so two calls with the same id cancel out;
        // only the row at position is redrawn, so position must be the row holding that id.
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        notifyItemChanged(position);
    }

    /**
     * 外部设置选中状态
     */
    public void setSelectedIds(Set<Long> selectedIds) {
        // Keeps the caller's set itself, so later toggles modify it; the set must be non-null
        // because convert and toggleSelection call contains on it directly.
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }
}
