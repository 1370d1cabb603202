/*
 * Lists choice entries by name in a RecyclerView. Each holder created in onCreateViewHolder
 * registers this adapter as the click listener on its ll_choose container. onBindViewHolder sets
 * the name and stores the row position as the container's tag. onClick reads the tag and reports
 * the view, LLCHOOSE and that position to the listener registered through setOnItemClickListener;
 * with no listener, clicks are ignored.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.ChooseInfoBean;

import java.util.List;

public class WorkChooseInfoAdapter extends RecyclerView.Adapter<WorkChooseInfoAdapter.WorkChooseInfoViewHolder> implements View.OnClickListener {
    public final String tag = "WorkChooseInfoAdapter";
    private List<ChooseInfoBean.InfoBean> items;
    private Context context;
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public WorkChooseInfoAdapter(Context mContext, List<ChooseInfoBean.InfoBean> datas) {
        this.context = mContext;
        this.items = datas;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag written in onBindViewHolder, so it is the index the row
        // had when it was last bound.
        int position = (Integer) v.getTag();
        if (itemClickListener != null) {
            // Only ll_choose is wired to this listener, so it is the one case matched here.
            switch (v.getId()) {
                case R.id.ll_choose:
                    itemClickListener.onItemClick(v, ViewName.LLCHOOSE, position);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(WorkChooseInfoViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            // Setting the tag on every bind keeps a recycled holder from reporting the position of
            // the row it showed before.
            holder.llChoose.setTag(position);
            holder.tvName.setText(items.get(position).getName());
        }
    }

    @Override
    public WorkChooseInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chooseinfo, parent, false);
        return new WorkChooseInfoViewHolder(view);
    }

    public class WorkChooseInfoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llChoose;
        TextView tvName;

        public WorkChooseInfoViewHolder(View itemView) {
            super(itemView);
            llChoose = (LinearLayout) itemView.findViewById(R.id.ll_choose);
            // The adapter itself is the shared listener, so onClick must tell rows apart by tag,
            // not by holder.
            llChoose.setOnClickListener(WorkChooseInfoAdapter.this);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public enum ViewName {
        LLCHOOSE
    }

    /**
     * Callers receive the clicked view, which named view it was and the row position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ViewName view_name, int position);
    }
}
