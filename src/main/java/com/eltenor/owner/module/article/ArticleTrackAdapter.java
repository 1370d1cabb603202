/*
 * Shows a record's review trail as a vertical list, with one item_articletrack row per
 * ArticleCheckBean. Each row's heading joins a role prefix picked from getNode to a status phrase
 * picked from getResult. Node 3 uses its own set of inspection phrases, and the other nodes share
 * a set of review phrases. The row body is getNote, and a connecting line is drawn under every row
 * except the last.
 */
package com.eltenor.owner.module.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.ArticleCheckBean;

import java.util.List;

/**
 * Desc: RecyclerView适配器
 */
public class ArticleTrackAdapter extends RecyclerView.Adapter<ArticleTrackAdapter.ArticleTrackViewHolder>
        implements View.OnClickListener {

    public final String logTag = ArticleTrackAdapter.class.getSimpleName();

    private Context context;
    private List<ArticleCheckBean> checkRecords;
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public ArticleTrackAdapter(Context mContext, List<ArticleCheckBean> datas) {
        this.context = mContext;
        this.checkRecords = datas;
    }

    @Override
    public int getItemCount() {
        return checkRecords.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            int i = v.getId();
        }
    }

    @Override
    public void onBindViewHolder(ArticleTrackViewHolder holder, final int position) {

        if (checkRecords != null && checkRecords.size() > 0) {
            // Nodes 1, 2 and 3 each map to a role prefix, and any other node leaves the prefix
            // empty, so only the status phrase shows. The node 2 prefix ends with a space that
            // becomes part of the displayed text.
            String name = "";
            switch (checkRecords.get(position).getNode()){
                case 1:name = "户主";
                    break;
                case 2:name = "物业 ";
                    break;
                case 3:name = "门岗";
                    break;
            }
            // In both wordings, result 0 reads as pending, 1 as passed and 2 as rejected. Any
            // other result sets no heading, and the holder keeps the text it had.
            if (checkRecords.get(position).getNode()==3){
                if (checkRecords.get(position).getResult()==0){
                    holder.nodeNameTv.setText(name+"查验中,请耐心等待");
                } else if (checkRecords.get(position).getResult()==1){
                    holder.nodeNameTv.setText(name+"放行通过");
                } else if (checkRecords.get(position).getResult()==2){
                    holder.nodeNameTv.setText(name+"查验不通过");
                }
            } else {
                if (checkRecords.get(position).getResult()==0){
                    holder.nodeNameTv.setText(name+"审核中,请耐心等待");
                } else if (checkRecords.get(position).getResult()==1){
                    holder.nodeNameTv.setText(name+"审核通过");
                } else if (checkRecords.get(position).getResult()==2){
                    holder.nodeNameTv.setText(name+"审核不通过");
                }
            }

            holder.contentTv.setText(checkRecords.get(position).getNote());
            // For example, with four records, positions 0 to 2 show the line and position 3 hides
            // it. After a record is appended, the old last row must be rebound for its line to
            // reappear.
            if (position == checkRecords.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ArticleTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_articletrack, parent, false);
        return new ArticleTrackViewHolder(view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The line is typed as a plain View because only its visibility changes.
     */
    public class ArticleTrackViewHolder extends RecyclerView.ViewHolder {
        TextView nodeNameTv;
        TextView contentTv;
        View lineView;

        public ArticleTrackViewHolder(View itemView) {
            super(itemView);

            nodeNameTv = (TextView) itemView.findViewById(R.id.nodeName_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            lineView =  itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * 自定义回调接口来实现Recyclerview的点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public enum ViewName {
        LLCHOOSE;

    }

}
