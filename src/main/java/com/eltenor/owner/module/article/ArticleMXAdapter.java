/*
 * Binds a list of ArticleItemDataBean into rows of item_article_mx, each showing an item's name
 * and its count. Binding reads only getName and getCount, and the holder registers no click
 * listeners on its views.
 */
package com.eltenor.owner.module.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.ArticleItemDataBean;

import java.util.List;

/**
 * Desc: RecyclerView适配器
 */
public class ArticleMXAdapter extends RecyclerView.Adapter<ArticleMXAdapter.ArticleMXHolder>
        implements View.OnClickListener {

    public final String logTag = ArticleMXAdapter.class.getSimpleName();

    private Context context;
    private List<ArticleItemDataBean> items;
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public ArticleMXAdapter(Context mContext, List<ArticleItemDataBean> datas) {
        this.context = mContext;
        this.items = datas;
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is held by reference rather than copied
        // here.
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            int i = v.getId();
        }
    }

    @Override
    public void onBindViewHolder(ArticleMXHolder holder, final int position) {

        // Binding is skipped when the list is null or empty, and the holder then keeps its
        // existing text.
        if (items != null && items.size() > 0) {
            holder.nameTv.setText(items.get(position).getName());
            // Concatenation turns the count into a String, so the CharSequence overload of setText
            // is used. A bare numeric count would be taken as a resource id.
            holder.countTv.setText(items.get(position).getCount()+ "");
        }
    }

    @Override
    public ArticleMXHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_mx, parent, false);
        return new ArticleMXHolder(view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Holds the two text views, which are found once when the row is created.
     */
    public class ArticleMXHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView countTv;


        public ArticleMXHolder(View itemView) {
            super(itemView);

            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            countTv = (TextView) itemView.findViewById(R.id.tv_count);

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
