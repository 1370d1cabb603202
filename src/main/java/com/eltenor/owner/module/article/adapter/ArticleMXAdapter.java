/*
 * Fills a list of rows from ArticleItemDataBean entries, each showing a name and a count. The
 * adapter holds the caller's list and listener the same way the other article adapters do, and its
 * listener is only held through setOnItemClickListener.
 */
package com.eltenor.owner.module.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.ArticleItemDataBean;

import java.util.List;

public class ArticleMXAdapter extends RecyclerView.Adapter<ArticleMXAdapter.ArticleMXHolder> implements View.OnClickListener {

    private final Context context;
    /**
     * The caller's list is stored without copying, so later changes to it show up on the next
     * bind.
     */
    private final List<ArticleItemDataBean> dataList;
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public ArticleMXAdapter(Context context, List<ArticleItemDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final ArticleMXHolder holder, final int position) {
        if (null != dataList&&dataList.size()>0) {
            holder.nameText.setText(dataList.get(position).getName());
            holder.countText.setText(dataList.get(position).getCount() + "");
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
    public ArticleMXHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the inflated row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_article_mx, parent, false);
        ArticleMXHolder viewHolder = new ArticleMXHolder(v);
        return viewHolder;
    }

    public class ArticleMXHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView countText;

        public ArticleMXHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            countText = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }

    /**
     * Replaces any listener set earlier, and the adapter keeps only this reference.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;

    }
    //声明接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * The same callback shape as the other article adapters, with name taken from this
         * adapter's own ViewName.
         */
        void onItemClick(View view, ViewName name, int position);
    }

    public enum ViewName {
        LLCHOOSE
    }
}
