/*
 * Binds one notice row. When cornerEnabled is set, it picks the row's background and divider by
 * position so that a run of rows reads as one rounded card. It then fills the title, publish time,
 * read count and important marker, loads the image through Glide, and attaches a click on the
 * container.
 */
package com.eltenor.owner.module.notice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.bean.notice.Notice;

import java.util.List;

public class NoticeAdapter extends BaseAdapter<Notice> {
    private Context context2;
    /**
     * Stays false with the three-argument constructor, so that adapter skips the positional
     * background and divider logic entirely.
     */
    private boolean cornerEnabled;

    public NoticeAdapter(Context context, List<Notice> data, int id) {
        super(context, data, id);
        // Kept so that bindItem can hand a context to Glide.with for every row.
        this.context2 = context;
    }

    public NoticeAdapter(Context context, List<Notice> data, int id, boolean cornerEnabled) {
        super(context, data, id);
        this.context2 = context;
        this.cornerEnabled = cornerEnabled;
    }

    @Override
    public void bindItem(BaseHolder holder, Notice data, int itemPosition) {
        if (cornerEnabled) {
            View container = holder.findView(R.id.container);
            View divider = holder.findView(R.id.divider);
            // Example with three items: position 0 gets the top background with its divider shown,
            // position 2 gets the bottom background with its divider hidden, and position 1 gets
            // the plain background.
            if (getItemCount() > 1) {
                if (itemPosition == 0) {
                    container.setBackgroundResource(R.drawable.bg_item_interval_top);
                    divider.setVisibility(View.VISIBLE);
                } else if (itemPosition == getItemCount() - 1) {
                    container.setBackgroundResource(R.drawable.bg_item_interval_bottom);
                    divider.setVisibility(View.GONE);
                } else {
                    container.setBackgroundResource(R.drawable.bg_item);
                    divider.setVisibility(View.VISIBLE);
                }
            } else {
                // A single row gets the fully rounded background and, like the last row, hides its
                // divider.
                container.setBackgroundResource(R.drawable.bg_item_interval);
                divider.setVisibility(View.GONE);
            }
        }
        holder.setTextString(R.id.title, data.getTitle());
        // The time is formatted by DateUtils.formatTime and prefixed with the Chinese label,
        // matching the read count line below.
        holder.setTextString(R.id.time, String.format("发布时间:%s", DateUtils.formatTime(data.getTime())));
        holder.setTextString(R.id.readCount, String.format("阅读量:%s", data.getReadCount()));
        holder.setVisibility2(R.id.important, data.important() ? View.VISIBLE : View.GONE);
        // Placeholder and error share the default notice image, so a failed load still shows that
        // image, centre-cropped.
        RequestBuilder<?> builder = Glide.with(context2).asBitmap().load(data.getImgUrl())
                .placeholder(R.mipmap.ic_default_notice)
                .error(R.mipmap.ic_default_notice)
                .centerCrop();
        builder.into((ImageView) holder.findView(R.id.image));
        // The listener is created with the position bound here, so it reports the row as it was at
        // bind time.
        holder.setOnClickListener2(R.id.container, new OnItemViewClickListener(itemPosition));
    }
}
