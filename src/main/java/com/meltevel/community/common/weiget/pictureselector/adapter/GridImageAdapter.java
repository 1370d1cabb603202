/*
 * Keeps its own copy of the picked photos and draws them followed by an optional add cell. Whether
 * that cell exists is decided from the list size against selectMax, and it always sits at index
 * list.size(). Deleting a photo removes it straight from the list, so the add cell comes back once
 * the count drops under the limit. Cells are recycled, so each bind resets every view property it
 * touches.
 */
package com.meltevel.community.common.weiget.pictureselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;
import com.meltevel.community.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of a form: one cell per picked photo (with a delete corner) and, while fewer than
 * selectMax are picked, a last "add" cell that calls onAddPicClickListener. A tap on a photo goes
 * to the OnItemClickListener with the photo's position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; TYPE_PICTURE is for photo cells.
     */
    static final int TYPE_CAMERA = 1;
    static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    private final onAddPicClickListener addPicClickListener;
    /**
     * Photo count at which the add cell is dropped; 9 unless setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** The picked photos; the list is the adapter's own, so changes show after notifyDataSetChanged. */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Copies the given items into the adapter's own list; null just empties the grid.
     */
    public void setList(List<LocalMedia> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void remove(int position) {
        // Out-of-range positions, including -1 from a holder no longer in the adapter, are
        // ignored.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            // Rebinds the cells after the removed one, each of which has moved down by one
            // position.
            notifyItemRangeChanged(position, list.size());
        }
    }

    @Override
    public int getItemCount() {
        // One extra cell while under the limit: with selectMax 9, three photos give 4 items and
        // nine photos give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the add cell sits at index list.size(); when the grid is full that index is never
        // asked for.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        GvFilterImageBinding b = holder.binding;
        b.duration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A recycled holder may last have shown a photo, so icon, scale type and delete corner
            // are all reset here; INVISIBLE keeps the corner's space.
            b.image.setImageResource(android.R.drawable.ic_input_add);
            b.image.setScaleType(android.widget.ImageView.ScaleType.CENTER);
            b.deleteIcon.setVisibility(View.INVISIBLE);
            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPicClickListener != null) {
                        addPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        String path = media.getAvailablePath();
        b.image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        PictureImageEngine.getInstance().loadGridImage(b.image.getContext(), path, b.image);
        b.deleteIcon.setVisibility(View.VISIBLE);
        b.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, since earlier
                // removals shift the cells.
                remove(holder.getAbsoluteAdapterPosition());
            }
        });
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
