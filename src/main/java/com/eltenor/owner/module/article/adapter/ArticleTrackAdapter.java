/*
 * Renders an article's review trail as a vertical timeline, one row per ArticleCheckBean. Each
 * row's heading combines a label chosen from the node number with a status phrase chosen from the
 * result code: node 3 uses inspection and release wording, and the other nodes use review wording.
 * The note is shown under the heading, and a connector line is drawn below every row except the
 * last. A click listener can be set but is only stored.
 */
package com.eltenor.owner.module.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.ArticleCheckBean;

import java.util.List;

public class ArticleTrackAdapter extends RecyclerView.Adapter<ArticleTrackAdapter.ArticleTrackViewHolder> implements View.OnClickListener {

    private final Context context;
    private final List<ArticleCheckBean> dataList;
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public ArticleTrackAdapter(Context context, List<ArticleCheckBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final ArticleTrackViewHolder holder, int position) {
        // The heading is built from two lookups, first the node label and then the result phrase
        // added after it.
        if (null != dataList&&dataList.size()>0) {
            String nodeName="";
            // Nodes 1, 2 and 3 each map to a role label; any other node leaves nodeName empty, so
            // the heading is just the status phrase.
            switch (dataList.get(position).getNode()){
                case 1:
                    nodeName="户主";
                    break;
                case 2:
                    nodeName="物业 ";
                    break;
                case 3:
                    nodeName="门岗";
                    break;
            }
            // For example, node 3 with result 1 gives the gate label followed by the
            // release-passed phrase, while node 1 with result 1 gives the review-passed phrase. A
            // result outside 0 to 2 sets no heading text.
            if (dataList.get(position).getNode()==3){
                if (dataList.get(position).getResult()==0){
                    holder.nodeNameText.setText(nodeName+"查验中,请耐心等待");
                }else if (dataList.get(position).getResult()==1){
                    holder.nodeNameText.setText(nodeName+"放行通过");
                }else if (dataList.get(position).getResult()==2){
                    holder.nodeNameText.setText(nodeName+"查验不通过");
                }
            }else {
                if (dataList.get(position).getResult()==0){
                    holder.nodeNameText.setText(nodeName+"审核中,请耐心等待");
                }else if (dataList.get(position).getResult()==1){
                    holder.nodeNameText.setText(nodeName+"审核通过");
                }else if (dataList.get(position).getResult()==2){
                    holder.nodeNameText.setText(nodeName+"审核不通过");
                }
            }
            // The note text comes straight from the bean, with no check for empty values.
            holder.contentText.setText(dataList.get(position).getNote());
            // The connector is hidden only on the final row; with three entries, position 2 hides
            // it and positions 0 and 1 show it. Both branches set visibility because holders are
            // reused across positions.
            if (position==dataList.size()-1){
                holder.lineView.setVisibility(View.GONE);
            }else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            switch (v.getId()) {

            }
        }
    }

    @Override
    public ArticleTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_articletrack, parent, false);
        ArticleTrackViewHolder viewHolder = new ArticleTrackViewHolder(v);
        return viewHolder;
    }

    public class ArticleTrackViewHolder extends RecyclerView.ViewHolder {

        TextView nodeNameText;
        TextView contentText;
        View lineView;

        public ArticleTrackViewHolder(View itemView) {
            super(itemView);
            nodeNameText = (TextView) itemView.findViewById(R.id.nodeName_tv);
            contentText = (TextView) itemView.findViewById(R.id.content_tv);
            // This is a plain View with no cast, because only its visibility is changed.
            lineView=itemView.findViewById(R.id.view_line);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;

    }
    //声明接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ViewName name, int position);
    }

    public enum ViewName {
        LLCHOOSE
    }
}
