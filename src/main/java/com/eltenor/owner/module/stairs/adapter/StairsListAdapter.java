/*
 * Shows a list of StairsResponseUnitBean rows, each drawn by one of five view holder kinds chosen
 * by the bean's getType value. Data comes in through setData, and getItemViewType reads the row's
 * type. onCreateViewHolder then inflates the matching layout, and onBindViewHolder hands the bean
 * to that holder's bind. The shared click listener is passed only to the holders for types 2, 4
 * and 5.
 */
package com.eltenor.owner.module.stairs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;

import java.util.ArrayList;
import java.util.List;

public class StairsListAdapter extends RecyclerView.Adapter<StairsViewHolder> {

    private final LayoutInflater inflater;

    /**
     * Adapter-owned copy of the rows; its order is the display order.
     */
    private final List<StairsResponseUnitBean> items = new ArrayList<>();

    private final OnStairsClickListener clickListener;

    public StairsListAdapter(Context context, OnStairsClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;

    }

    @Override
    public void onBindViewHolder(StairsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public StairsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StairsViewHolder holder = null;
        // These type values must match what getType returns, for example a bean with type 4 gets
        // the grid layout holder.
        switch (viewType) {
            case 1:
                holder = new StairsViewHolderOne(inflater.inflate(R.layout.item_stairs_one, parent, false));
                break;
            case 2:
                holder = new StairsViewHolderTwo(inflater.inflate(R.layout.item_stairs_two, parent, false), clickListener);
                break;
            case 3:
                holder = new StairsViewHolderThree(inflater.inflate(R.layout.item_stairs_three, parent, false));
                break;
            case 4:
                holder = new StairsViewHolderFour(inflater.inflate(R.layout.item_stairs_four, parent, false), clickListener);
                break;
            case 5:
                holder = new StairsViewHolderFive(inflater.inflate(R.layout.item_stairs_five, parent, false), clickListener);
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }


    /**
     * Replaces the rows by copying the given elements, so later changes to the caller's list are
     * not seen here.
     */
    public void setData(List<StairsResponseUnitBean> list) {
        items.clear();
        items.addAll(list);
    }


}
