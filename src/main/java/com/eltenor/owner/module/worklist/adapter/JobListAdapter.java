/*
 * Shows a list of jobs in a RecyclerView, one row per JobListBean.JobBean, and reports taps on a
 * row's detail area. The adapter itself is the click listener for every row's detail layout:
 * onBindViewHolder stores the row's position as that view's tag, and onClick reads the tag back
 * and forwards it, with ViewName.job_detail, to the listener set through setItemClickListener. The
 * job list is kept by reference, not copied, so the caller must notify the adapter after changing
 * it.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.JobListBean;

import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobListAdapterViewHolder> implements View.OnClickListener {

    public final String logTag = "JobListAdapter";
    private Context context;
    /**
     * Backing list from the constructor; getItemCount dereferences it without a null check, so it
     * must not be null once the RecyclerView asks for a count.
     */
    private List<JobListBean.JobBean> jobs;

    /**
     * Stays null until setItemClickListener is called; taps made before then are ignored.
     */
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public JobListAdapter(Context mContext, List<JobListBean.JobBean> datas) {
        super();
        this.context = mContext;
        this.jobs = datas;

    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                // The cast unboxes the Integer tag that onBindViewHolder set on the detail layout,
                // giving the row's current position.
                int position = (int) v.getTag();
                // The id check means only taps on the detail layout produce a job_detail event,
                // even if other views share this listener.
                if (itemClickListener != null && v.getId() == R.id.ll_detail) {
                    itemClickListener.onItemClick(v, ViewName.job_detail, position);
                }
                break;
        }

    }

    @Override
    public void onBindViewHolder(JobListAdapterViewHolder holder, int position) {

        if (jobs != null && jobs.size() > 0) {
            // The tag is refreshed on every bind so a recycled holder reports the row it now
            // shows, not the one it was created for.
            holder.detailLayout.setTag(position);

            // The literal text "null" is treated like an empty value; in either case the content
            // view is cleared.
            if (!TextUtils.isEmpty(jobs.get(position).content) && !jobs.get(position).content.equals("null")) {
                holder.contentView.setText(jobs.get(position).content);
            } else {
                holder.contentView.setText("");
            }
            holder.submitDateView.setText("" + jobs.get(position).content);
            // submitDate is multiplied by 1000 before formatting, so it is taken as seconds and
            // passed on as milliseconds, e.g. 5 becomes 5000; the long literal makes the product a
            // long so large values do not overflow an int.
            holder.submitDateView.setText(StringUtils2.formatDate(jobs.get(position).submitDate * 1000L));
            // Concatenating with an empty string turns the fee into a String, so it is always
            // shown as text.
            holder.totalFeeView.setText("" + jobs.get(position).totalFee);
            holder.jobNoView.setText(jobs.get(position).jobNo);
            holder.unitNameView.setText(jobs.get(position).unitName);

        }
    }

    @Override
    public JobListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_job, parent, false);
        JobListAdapterViewHolder holder = new JobListAdapterViewHolder(view);
        return holder;
    }

    /**
     * Looks up the row's child views once per inflated row and registers the adapter as the detail
     * layout's listener, so one listener serves every row.
     */
    public class JobListAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        TextView submitDateView;
        TextView totalFeeView;
        TextView jobNoView;
        TextView unitNameView;
        LinearLayout detailLayout;

        public JobListAdapterViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.content);
            submitDateView = (TextView) itemView.findViewById(R.id.submitDate);
            totalFeeView = (TextView) itemView.findViewById(R.id.totalFee);
            jobNoView = (TextView) itemView.findViewById(R.id.jobNo);
            unitNameView = (TextView) itemView.findViewById(R.id.unitName);

            detailLayout = (LinearLayout) itemView.findViewById(R.id.ll_detail);
            detailLayout.setOnClickListener(JobListAdapter.this);
        }
    }

    /**
     * Tells the listener which part of a row was tapped; only the detail area is defined here.
     */
    public enum ViewName {
        job_detail
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ViewName name, int position);
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
