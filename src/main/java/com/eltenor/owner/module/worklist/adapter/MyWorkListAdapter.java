/*
 * Lists work menu entries in a RecyclerView, each row showing a name and a Glide-loaded icon.
 * onCreateViewHolder builds a holder whose ll_menu container uses this adapter as its click
 * listener. onBindViewHolder fills the row and stores its position as the container's tag. A click
 * reads that tag and passes the view, LLMENU and the position to the listener from
 * setOnItemClickListener, so clicks do nothing until a listener is set.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.bean.WorkBean;

import java.util.List;

public class MyWorkListAdapter extends RecyclerView.Adapter<MyWorkListAdapter.WorkListViewHolder> implements View.OnClickListener {
    public final String tag = "MyWorkListAdapter";
    private List<WorkBean> items;
    private Context context;
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public MyWorkListAdapter(Context mContext, List<WorkBean> datas) {
        this.context = mContext;
        this.items = datas;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position captured at the last bind, so a row that has never been bound
        // has no tag to read here.
        int position = (Integer) v.getTag();
        if (itemClickListener != null) {
            // The switch dispatches on the clicked view's id, so further clickable views only need
            // their own case and ViewName constant.
            switch (v.getId()) {
                case R.id.ll_menu:
                    itemClickListener.onItemClick(v, ViewName.LLMENU, position);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(WorkListViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            holder.menuTv.setText(items.get(position).getName());
            // The app logo from AppConfig is shown while the icon loads.
            Glide.with(context).load(items.get(position).getIconUrl()).placeholder(AppConfig.getAppLogo()).into(holder.menuIv);
            holder.llMenu.setTag(position);
        }
    }

    @Override
    public WorkListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_worklist, parent, false);
        return new WorkListViewHolder(view);
    }

    public class WorkListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMenu;
        ImageView menuIv;
        TextView menuTv;

        public WorkListViewHolder(View itemView) {
            super(itemView);
            llMenu = (LinearLayout) itemView.findViewById(R.id.ll_menu);
            // One listener, the adapter, serves every row; rows are told apart only by the tag set
            // during binding.
            llMenu.setOnClickListener(MyWorkListAdapter.this);
            menuIv = (ImageView) itemView.findViewById(R.id.menu_iv);
            menuTv = (TextView) itemView.findViewById(R.id.menu_tv);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public enum ViewName {
        LLMENU
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ViewName view_name, int position);
    }
}
