/*
 * Shows DtdService entries as a horizontal strip of icon-and-label items and highlights the one
 * whose id equals the selected service's id. setSelectedService stores the choice and rebinds all
 * rows. indexOfSelectedService looks up its position with the same id rule. The last item also
 * gets end padding so the strip does not end flush against the edge.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;

import java.util.List;

public class DtdServiceMenuAdapter extends BaseQuickAdapter<DtdService, BaseViewHolder> {

    /**
     * Null means no item is highlighted.
     */
    private DtdService selectedService;

    public DtdServiceMenuAdapter(@Nullable List<DtdService> data) {
        super(R.layout.dtd_item_edit_service_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DtdService item) {
        LinearLayout itemContainer = holder.getView(R.id.item_container);
        ClickUtils.applyPressedEffect(itemContainer);
        holder.addOnClickListener(R.id.item_container);

        TextView tvLabel = holder.getView(R.id.tv_label);
        tvLabel.setText(item.getName());

        ImageView ivMenu = holder.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getImgUrl()).transform(new CenterCrop(), new CircleCrop()).into(ivMenu);

        // The normal colour is applied first and then overwritten in the selected branch below.
        tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));

        LinearLayout ivContainer = holder.getView(R.id.ll_icon);
        // An item with a null id never matches, even if the selected service also has a null id.
        if (getSelectedService() != null && item.getId() != null && item.getId().equals(getSelectedService().getId())) {
            ivContainer.setBackgroundResource(R.drawable.dtd_item_help_icon_selected);
            tvLabel.setBackgroundResource(R.drawable.dtd_item_help_label_selected);
            tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            ivContainer.setBackgroundResource(R.drawable.dtd_item_help_icon_normal);
            tvLabel.setBackgroundResource(R.drawable.dtd_item_help_label_normal);
            tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
        }

        // The last item also gets end padding.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            // With a 16dp value, the last item is padded 16dp on both sides and every other item
            // 16dp on the start side only.
            itemContainer.setPadding(SizeUtils.dp2px(16.0F), 0, SizeUtils.dp2px(16.0F), 0);
        } else {
            itemContainer.setPadding(SizeUtils.dp2px(16.0F), 0, 0, 0);
        }
    }

    /**
     * Returns a boxed index, or null rather than -1 when nothing is selected or no id matches, so
     * callers must check for null before unboxing.
     */
    public Integer indexOfSelectedService() {
        if (selectedService == null) {
            return null;
        }
        for (int i = 0; i < getData().size(); i++) {
            DtdService service = getData().get(i);
            if (selectedService != null && service.getId() != null && service.getId().equals(this.selectedService.getId())) {
                return i;
            }
        }
        return null;
    }

    public DtdService getSelectedService() {
        return selectedService;
    }

    public void setSelectedService(DtdService selectedService) {
        this.selectedService = selectedService;
        // A full refresh moves the highlight and also recalculates each row's end padding.
        notifyDataSetChanged();
    }

}
