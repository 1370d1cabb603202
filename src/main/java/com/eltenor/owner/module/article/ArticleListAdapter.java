/*
 * Binds a list of Article records into rows of item_article_detail. Each row shows the applicant,
 * type, review state, unit, burName, time and up to three action buttons. The holder sets the
 * adapter itself as the click listener of every button, and each bind writes the row position into
 * the button tags. onClick reads that tag and the view id back, and passes a ViewName and the
 * position to the listener set by setOnItemClickListener. The caller therefore learns which button
 * on which row was pressed.
 */
package com.eltenor.owner.module.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.Article;
import com.eltenor.owner.view.TextViewBorder;

import java.util.List;

/**
 * Desc: RecyclerView适配器
 */
public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ArticleListViewHolder>
        implements View.OnClickListener {

    public final String logTag = ArticleListAdapter.class.getSimpleName();

    private Context context;
    private List<Article> articles;
    /**
     * Stays null until setOnItemClickListener is called, and while it is null button presses
     * produce no callback.
     */
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public ArticleListAdapter(Context mContext, List<Article> datas) {
        this.context = mContext;
        this.articles = datas;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is held by reference, so the caller must
        // notify the adapter after it changes that list.
        return articles.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position written during binding, unboxed here, and it is read for
        // every click whether or not a listener is set.
        int pos = (int) v.getTag();
        if (itemClickListener != null) {
            // Only the three button ids are dispatched, so any other view id produces no callback.
            int i = v.getId();
            if (i == R.id.releas_article) {
                itemClickListener.onItemClick(v, ViewName.releas_article, pos);

            } else if (i == R.id.verify_article) {
                itemClickListener.onItemClick(v, ViewName.verify_article, pos);

            } else if (i == R.id.check_detail) {
                itemClickListener.onItemClick(v, ViewName.check_detail, pos);

            }
        }
    }

    @Override
    public void onBindViewHolder(ArticleListViewHolder holder, final int position) {

        if (articles != null && articles.size() > 0) {
            // Tags are rewritten on every bind because holders are recycled, and a stale tag would
            // report the row the holder showed earlier.
            holder.releaseArticleBtn.setTag(position);
            holder.verifyArticleBtn.setTag(position);
            holder.checkDetailBtn.setTag(position);

            // The literal text "null" is treated as missing, as well as null or empty. If the test
            // fails, the field is cleared, so a recycled row does not keep the previous row's name.
            if (!TextUtils.isEmpty(articles.get(position).regName)&& !articles.get(position).regName.equals("null")){
                holder.applyName.setText(articles.get(position).regName);
            } else {
                holder.applyName.setText("");
            }
            // Visibility is forced on each bind, and the border color is yellow2 whatever the type
            // text is.
            holder.typeTv.setVisibility(View.VISIBLE);
            holder.typeTv.setText(articles.get(position).ptypeStr);
            holder.typeTv.setBorderColor(context.getResources().getColor(R.color.yellow2));
            // The status text comes from checkResultStr, while its color is chosen from
            // curCheckResult: 0 gives state_normal, 1 state_green and 2 state_red. Both curNode
            // branches use this same mapping, and any other code sets no color, so the text keeps
            // the color the holder last had.
            holder.releaseState.setText(articles.get(position).checkResultStr);
            if (articles.get(position).curNode == 3){
                if (articles.get(position).curCheckResult == 0){
                    holder.releaseState.setTextColor(context.getResources().getColor(R.color.state_normal));
                } else if (articles.get(position).curCheckResult == 1){
                    holder.releaseState.setTextColor(context.getResources().getColor(R.color.state_green));
                } else if (articles.get(position).curCheckResult == 2){
                    holder.releaseState.setTextColor(context.getResources().getColor(R.color.state_red));
                }
            } else {
                if (articles.get(position).curCheckResult == 0){
                    holder.releaseState.setTextColor(context.getResources().getColor(R.color.state_normal));
                } else if (articles.get(position).curCheckResult == 1){
                    holder.releaseState.setTextColor(context.getResources().getColor(R.color.state_green));
                } else if (articles.get(position).curCheckResult == 2){
                    holder.releaseState.setTextColor(context.getResources().getColor(R.color.state_red));
                }
            }
            // The same rule as for regName, where null, empty or the text "null" clears the field,
            // applies here to unitName and below to burName.
            if (!TextUtils.isEmpty(articles.get(position).unitName)&& !articles.get(position).unitName.equals("null")){
                holder.currentPunit.setText(articles.get(position).unitName);
            } else {
                holder.currentPunit.setText("");
            }
            if (!TextUtils.isEmpty(articles.get(position).burName)&& !articles.get(position).burName.equals("null")){
                holder.burName.setText(articles.get(position).burName);
            } else {
                holder.burName.setText("");
            }


            // A handlingDate of 0 clears the text. Other values are passed to
            // formatTimestamp as a decimal string.
            if (articles.get(position).handlingDate!=0){
                holder.applyTime.setText(StringUtils2.formatTimestamp(String.valueOf(articles.get(position).handlingDate)));
            } else {
                holder.applyTime.setText("");
            }

            // Only a flag of exactly 1 shows the button, and any other value removes it from
            // layout with GONE. checkDetailBtn is never changed here, so it keeps its layout
            // visibility on every row.
            if (articles.get(position).showQRBtn==1){
                holder.releaseArticleBtn.setVisibility(View.VISIBLE);
            } else {
                holder.releaseArticleBtn.setVisibility(View.GONE);

            }
            if (articles.get(position).showCheckBtn==1){
                holder.verifyArticleBtn.setVisibility(View.VISIBLE);
            } else {
                holder.verifyArticleBtn.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public ArticleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, and the parent is passed so
        // the layout params of the row are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_detail, parent, false);
        return new ArticleListViewHolder(view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the view tree again.
     */
    public class ArticleListViewHolder extends RecyclerView.ViewHolder {
        TextView applyName;
        TextView releaseState;
        TextView currentPunit;
        TextView burName;
        TextView applyTime;
        TextViewBorder typeTv;
        TextView releaseArticleBtn;
        TextView verifyArticleBtn;
        TextView checkDetailBtn;

        public ArticleListViewHolder(View itemView) {
            super(itemView);

            applyName = (TextView) itemView.findViewById(R.id.apply_name);
            releaseState = (TextView) itemView.findViewById(R.id.releas_state);
            currentPunit = (TextView) itemView.findViewById(R.id.current_punit);
            burName = (TextView) itemView.findViewById(R.id.bur_name);
            applyTime = (TextView) itemView.findViewById(R.id.apply_time);
            typeTv =(TextViewBorder)itemView.findViewById(R.id.type_tv);

            releaseArticleBtn = (TextView) itemView.findViewById(R.id.releas_article);
            // All three buttons share the adapter as their listener, and onClick tells them apart
            // by view id.
            releaseArticleBtn.setOnClickListener(ArticleListAdapter.this);
            verifyArticleBtn = (TextView) itemView.findViewById(R.id.verify_article);
            verifyArticleBtn.setOnClickListener(ArticleListAdapter.this);
            checkDetailBtn = (TextView) itemView.findViewById(R.id.check_detail);
            checkDetailBtn.setOnClickListener(ArticleListAdapter.this);
        }
    }

    /**
     * 自定义回调接口来实现Recyclerview的点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * viewName identifies the pressed button, and position is the adapter position stored in
         * its tag at bind time.
         */
        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * Holds one constant for each button id handled in onClick.
     */
    public enum ViewName {
        releas_article,
        verify_article,
        check_detail;

    }

}
