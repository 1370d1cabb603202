/*
 * Lists BtnBean choices as text rows and reports which one was tapped. Each row's choose layout
 * gets its position as a tag when bound and shares the adapter as its click listener; onClick
 * reads the tag and passes it, with ViewName.LLCHOOSE, to the listener set through
 * setItemClickListener. Until a listener is set, taps are ignored.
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
import com.eltenor.owner.bean.BtnBean;

import java.util.List;

public class JobOpAdapter extends RecyclerView.Adapter<JobOpAdapter.JobOpViewHolder> implements View.OnClickListener {

    public final String logTag = "JobOpAdapter";
    private Context context;
    private List<BtnBean> items;

    private OnRecyclerViewItemClickListener itemClickListener = null;

    public JobOpAdapter(Context mContext, List<BtnBean> datas) {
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
                // The cast relies on the Integer tag that onBindViewHolder puts on the choose
                // layout.
                int position = (int) v.getTag();
                if (itemClickListener != null && v.getId() == R.id.ll_choose) {
                    itemClickListener.onItemClick(v, ViewName.LLCHOOSE, position);
                }
                break;
        }

    }

    @Override
    public void onBindViewHolder(JobOpViewHolder holder, int position) {

        if (items != null && items.size() > 0) {

            // Set on every bind because holders are reused across positions; a stale tag would
            // report the wrong choice.
            holder.chooseLayout.setTag(position);

            holder.nameView.setText(items.get(position).getName());
        }
    }

    @Override
    public JobOpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobop_text, parent, false);
        JobOpViewHolder holder = new JobOpViewHolder(view);
        return holder;
    }

    public class JobOpViewHolder extends RecyclerView.ViewHolder {

        LinearLayout chooseLayout;
        TextView nameView;

        public JobOpViewHolder(View itemView) {
            super(itemView);

            chooseLayout = (LinearLayout) itemView.findViewById(R.id.ll_choose);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            // One adapter instance listens to every row, so the tapped row is identified by the
            // view's tag rather than by the listener.
            chooseLayout.setOnClickListener(JobOpAdapter.this);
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
