/*
 * RecyclerView adapter for the stairs list. Each unit bean's type picks one of five holder classes
 * and layouts, and the shared click listener is handed to the interactive holders. Binding is
 * delegated to each holder's bind method.
 */
package com.eltenor.owner.module.stairs.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.StairsResponseUnitBean;

import java.util.ArrayList;
import java.util.List;

public class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleViewHolder> {
    private LayoutInflater inflater;
    private OnStairsClickListener clickListener;

    /**
     * The adapter owns this copy of the rows; setData replaces its contents and does not keep the
     * caller's list.
     */
    private List<StairsResponseUnitBean> stairsUnits = new ArrayList<StairsResponseUnitBean>();

    public MyRecycleAdapter(Context context, OnStairsClickListener onStairsClickListener) {
        inflater = LayoutInflater.from(context);
        this.clickListener = onStairsClickListener;
    }

    @Override
    public void onBindViewHolder(MyRecycleViewHolder holder, int position) {
        holder.bind(stairsUnits.get(position));
    }

    @Override
    public int getItemCount() {
        return stairsUnits.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The bean's type is used as the view type, so it has to be one of 1 to 5 to match
        // onCreateViewHolder.
        return stairsUnits.get(position).getType();
    }

    @Override
    public MyRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecycleViewHolder holder = null;
        // Types 2, 4 and 5 get the click listener for refresh, single-floor and grid-floor taps;
        // types 1 and 3 are display-only.
        switch (viewType) {
            case 1:
                holder = new MyRecycleViewHolderOne(inflater.inflate(R.layout.item_stairs_one, parent, false));
                break;
            case 2:
                holder = new MyRecycleViewHolderTwo(inflater.inflate(R.layout.item_stairs_two, parent, false), clickListener);
                break;
            case 3:
                holder = new MyRecycleViewHolderThree(inflater.inflate(R.layout.item_stairs_three, parent, false));
                break;
            case 4:
                holder = new MyRecycleViewHolderFour(inflater.inflate(R.layout.item_stairs_four, parent, false), clickListener);
                break;
            case 5:
                holder = new MyRecycleViewHolderFive(inflater.inflate(R.layout.item_stairs_five, parent, false), clickListener);
                break;
        }
        return holder;
    }

    public void setData(List<StairsResponseUnitBean> model) {
        // No observers are notified here, so the owner refreshes the adapter after calling this.
        stairsUnits.clear();
        stairsUnits.addAll(model);
    }

}
