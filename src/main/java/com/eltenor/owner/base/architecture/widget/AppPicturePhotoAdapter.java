/*
 * Shows the selected media as a grid of thumbnails, each with a delete button, plus one trailing
 * add cell while fewer than maxSelectNum items are held. The data list alone decides positions:
 * the add cell sits at index data.size(), and deletes remove from that list and notify the view.
 * Add-cell clicks go to an AddButtonClickHandler, while item clicks and long clicks go to the
 * listeners set on the adapter.
 */
package com.eltenor.owner.base.architecture.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltenor.owner.base.architecture.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.utils.DateUtils;
import com.meltevel.community.common.weiget.pictureselector.listener.OnItemLongClickListener;

import java.util.ArrayList;

public class AppPicturePhotoAdapter extends RecyclerView.Adapter<AppPicturePhotoAdapter.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_ITEM = 2;
    private LayoutInflater inflater;
    private ArrayList<LocalMedia> data = new ArrayList<>();
    private int maxSelectNum = 9;
    onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * True only for the slot right after the last item; with 3 items, position 3 is the add cell.
     */
    private boolean isAddPosition(int position) {
        return position == data.size();
    }

    public AppPicturePhotoAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reads the holder's current adapter position rather than the bound one, since earlier deletes
     * shift items. notifyItemRangeChanged then rebinds every later cell so each picks up its
     * shifted index.
     */
    private void onDeleteClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && data.size() > position) {
            data.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size());
        }
    }

    private void dispatchItemClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    /**
     * Returns true so the long press is consumed and no click follows it.
     */
    private boolean dispatchItemLongClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, view);
        return true;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }

    /**
     * Replaces the list reference without notifying, so callers must refresh the view afterwards,
     * as PictureResultCallback does with notifyDataSetChanged.
     */
    public void setData(ArrayList<LocalMedia> images) {
        this.data = images;
    }

    public void setOnAddPicClickListener(onAddPicClickListener addPicClickListener) {
        this.addPicClickListener = addPicClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setMaxSelectNum(int selectMax) {
        this.maxSelectNum = selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemCount() {
        // With the default limit of 9, 3 items give 4 cells, the last being the add cell, and 9
        // items give 9 cells with no add cell.
        if (data.size() < maxSelectNum) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_ITEM;
        }
    }

    public void removeItem(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && data.size() > position) {
                data.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, data.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes from the list without notifying the view, so the caller must refresh it.
     */
    public void remove(int position) {
        if (data != null && position < data.size()) {
            data.remove(position);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            viewHolder.ivPicture.setImageResource(R.mipmap.ic_grid_image_add);
            // A fresh handler is attached on each bind. The delete icon is made INVISIBLE, not
            // GONE, so the cell keeps its layout.
            viewHolder.ivPicture.setOnClickListener(new AddButtonClickHandler(this));
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.ivDelete.setOnClickListener(view -> {
                onDeleteClick(viewHolder, view);
            });
            LocalMedia media = data.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                // An item with no media or no path keeps its delete button but skips image,
                // duration and click binding.
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // Chooses the path to show: cut but not compressed uses the cut path, and neither cut
            // nor compressed uses the original path. Any compressed item uses the compressed path,
            // which therefore wins when an image was both cut and compressed.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCompressed() && !(media.isCut() && media.isCompressed())) {
                // 原图
                path = media.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }
            // 视频
            long duration = media.getDuration();
            // The duration label shows for video mime types and is forced visible with an audio
            // icon for audio selections; every other item gets the video icon.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.ivPicture.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // Only an untouched content path is parsed into a Uri; cut or compressed results
                // are passed as plain path strings.
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.ivPicture);
            }
            // Click and long-click listeners are attached only if they are set when this cell
            // binds, so a listener set later applies only after a rebind.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> dispatchItemClick(viewHolder, v));
            }
            if (itemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(viewHolder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.app_picture_filter_image, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture, ivDelete;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.fiv);
            ivDelete = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
