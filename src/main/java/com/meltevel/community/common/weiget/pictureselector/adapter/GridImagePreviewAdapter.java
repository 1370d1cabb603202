/*
 * Uses the same cell layout and ViewHolder as GridImageAdapter but with one view type and one cell
 * per photo, so the item count is exactly the list size. setList copies into the adapter's own
 * list, which getData hands out as it is; setData and setOnPreviewClickListener only forward.
 */
package com.meltevel.community.common.weiget.pictureselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;
import com.meltevel.community.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/** A read-only photo grid (no add cell, no delete corner); a tap reports the photo's position. */
public class GridImagePreviewAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    private GridImageAdapter.OnItemClickListener itemClickListener;

    public GridImagePreviewAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the adapter's own list, so changes made through it show only after a notify call.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Copies the items in; null leaves the grid empty.
     */
    public void setList(List<LocalMedia> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Same as setList. */
    public void setData(List<LocalMedia> list) {
        setList(list);
    }

    public void setOnItemClickListener(GridImageAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Same as setOnItemClickListener. */
    public void setOnPreviewClickListener(GridImageAdapter.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the editing grid's holder and GvFilterImageBinding, so both grids draw cells
        // alike.
        return new GridImageAdapter.ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GridImageAdapter.ViewHolder holder, int position) {
        GvFilterImageBinding b = holder.binding;
        // GONE rather than INVISIBLE, so the delete corner takes no space in this grid.
        b.deleteIcon.setVisibility(View.GONE);
        b.duration.setVisibility(View.GONE);
        b.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        PictureImageEngine.getInstance().loadGridImage(b.image.getContext(), list.get(position).getAvailablePath(), b.image);
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when tapped, so a moved or rebound cell reports its
                    // current index.
                    itemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
                }
            }
        });
    }
}
