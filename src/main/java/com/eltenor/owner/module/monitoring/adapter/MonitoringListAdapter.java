/*
 * Binds MonitoringVideo items to either a grid or a list row layout, with every row sharing the
 * single layout chosen by viewType. convert fills each row with the channel name, an online or
 * offline badge, a Glide thumbnail and a play button whose clicks reach the adapter's child-click
 * listener. setViewType switches the layout and rebinds every row.
 */
package com.eltenor.owner.module.monitoring.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.monitoring.MonitoringVideo;
import com.eltenor.owner.module.monitoring.type.MonitoringListViewType;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class MonitoringListAdapter extends BaseQuickAdapter<MonitoringVideo, BaseViewHolder> {
    private MonitoringListViewType viewType;
    public MonitoringListAdapter(@Nullable List<MonitoringVideo> data, MonitoringListViewType viewType) {
        super(data);
        this.viewType = viewType;
        // The item type ignores the entity and returns viewType's ordinal, so all rows use one
        // layout at a time.
        MultiTypeDelegate<MonitoringVideo> delegate = new MultiTypeDelegate<MonitoringVideo>() {

            @Override
            protected int getItemType(MonitoringVideo entity) {
                //根据你的需求,判断当前条目应该加载哪种布局
                return MonitoringListAdapter.this.viewType.ordinal();
            }
        };

        setMultiTypeDelegate(delegate);
        // GRID (ordinal 0) maps to the grid row and LIST (ordinal 1) to the list row; if the
        // enum's constant order changes, these mappings change with it.
        getMultiTypeDelegate().registerItemType(MonitoringListViewType.GRID.ordinal(), R.layout.monitoring_item_grid)
                .registerItemType(MonitoringListViewType.LIST.ordinal(), R.layout.monitoring_item_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringVideo item) {
        helper.setText(R.id.title, item.getChannelName());

        // Picks the status label and badge background from the online flag.
        if(item.isOnline()){
            helper.setText(R.id.tvStatus, "在线");
            helper.setBackgroundRes(R.id.flStatus, R.drawable.bg_corner_status_online);
        } else {
            helper.setText(R.id.tvStatus, "离线");
            helper.setBackgroundRes(R.id.flStatus, R.drawable.bg_corner_status_offline);
        }

        // The default image shows while the thumbnail loads and again if loading fails.
        RequestBuilder<?> urlBuilder = Glide.with(mContext).asBitmap().load(item.getPicUrl())
                .placeholder(R.mipmap.bg_monitoring_grid_default);
        urlBuilder.error(R.mipmap.bg_monitoring_grid_default)
                .into((ImageView) helper.getView(R.id.image));
        ClickUtils.applyPressedEffect(helper.getView(R.id.play));
        // Clicks on the play button are reported through the adapter's child-click listener rather
        // than its item click.
        helper.addOnClickListener(R.id.play);
    }

    public void setViewType(MonitoringListViewType viewType) {
        this.viewType = viewType;
        // Rebinding every row makes existing rows switch to the new layout.
        notifyDataSetChanged();
    }
}
