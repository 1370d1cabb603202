/*
 * Renders the track of a job as a list of ProcessBean steps, each with a node name, content, a
 * note and optional pictures. For a step with pictures, the first one is loaded with Glide into a
 * thumbnail and a count is shown. Tapping the thumbnail goes through a per-row
 * JobTrackPhotoClickListener, which calls back into openPhotoPreview to open a preview screen
 * through ARouter with the step's full picture list. The connector line is hidden on the last step
 * so the list ends without a trailing line.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.ProcessBean;

import java.util.ArrayList;
import java.util.List;

public class JobTrackAdapter extends RecyclerView.Adapter<JobTrackAdapter.JobTrackViewHolder> implements View.OnClickListener {

    public final String logTag = "JobTrackAdapter";
    /**
     * Package-visible so JobTrackPhotoClickListener can read the pictures of the tapped row.
     */
    List<ProcessBean> items;
    private Context context;
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public JobTrackAdapter(Context mContext, List<ProcessBean> datas) {
        super();
        this.context = mContext;
        this.items = datas;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                if (itemClickListener != null) {
                    switch (v.getId()) {
                        case R.id.img_iv:
                            break;
                    }
                }
                break;
        }

    }

    /**
     * Opens the preview route, passing the URL list as a Serializable extra named url and the
     * index to show first as position; navigation starts it from the adapter's context.
     */
    protected void openPhotoPreview(int pos, ArrayList<String> mUrls) {
        ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                .withSerializable("url", mUrls)
                .withInt("position", pos)
                .navigation(context);
    }

    @Override
    public void onBindViewHolder(JobTrackViewHolder holder, final int position) {

        if (items != null && items.size() > 0) {
            // A new listener is made on every bind, capturing this position, so a recycled
            // thumbnail opens the pictures of the step it now shows.
            holder.imageView.setOnClickListener(new JobTrackPhotoClickListener(this,position));
            // The literal text "null" counts as empty; in that case the text on a recycled row
            // is cleared.
            if (!TextUtils.isEmpty(items.get(position).getNodeName()) && !items.get(position).getNodeName().equals("null")) {
                holder.nodeNameView.setText(items.get(position).getNodeName());
            } else {
                holder.nodeNameView.setText("");
            }
            if (!TextUtils.isEmpty(items.get(position).getContent()) && !items.get(position).getContent().equals("null")) {
                holder.contentView.setText(items.get(position).getContent());
            } else {
                holder.contentView.setText("");
            }
            holder.tipsView.setText(items.get(position).getNote());

            // A null list and an empty list both hide the picture block; the else branch is needed
            // because a recycled row may still show pictures from its earlier step.
            if (items.get(position).getPicList() != null && items.get(position).getPicList().size() > 0) {
                holder.imagesLayout.setVisibility(View.VISIBLE);
                // The count text embeds the number of pictures, so a step with three URLs shows 3.
                holder.countView.setText("共" + items.get(position).getPicList().size() + "张,点击可查看");
                // Only the first picture becomes the thumbnail, with a camera placeholder shown
                // until it loads.
                Glide.with(context).load(items.get(position).getPicList().get(0)).placeholder(R.mipmap.camera).into(holder.imageView);
            } else {
                holder.imagesLayout.setVisibility(View.GONE);
            }
            // With 4 steps, only position 3 loses its line; every other row sets it visible again,
            // undoing a hide left on a recycled holder.
            if (position == items.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public JobTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobdetail, parent, false);
        JobTrackViewHolder holder = new JobTrackViewHolder(view);
        return holder;
    }

    /**
     * Looks up every child view once; the thumbnail's click listener is set in onBindViewHolder
     * instead, because it must carry the row's position.
     */
    public class JobTrackViewHolder extends RecyclerView.ViewHolder {

        TextView nodeNameView;
        TextView contentView;
        TextView tipsView;

        ImageView imageView;
        LinearLayout imagesLayout;
        TextView countView;
        View lineView;

        public JobTrackViewHolder(View itemView) {
            super(itemView);

            nodeNameView = (TextView) itemView.findViewById(R.id.nodeName_tv);
            contentView = (TextView) itemView.findViewById(R.id.content_tv);
            tipsView = (TextView) itemView.findViewById(R.id.tips_tv);

            imageView = (ImageView) itemView.findViewById(R.id.img_iv);

            imagesLayout = (LinearLayout) itemView.findViewById(R.id.ll_images);
            countView = (TextView) itemView.findViewById(R.id.count_tv);
            lineView = itemView.findViewById(R.id.view_line);

        }
    }

    public enum ViewName {
        LLCHOOSE
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ViewName name, int position);
    }

    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
