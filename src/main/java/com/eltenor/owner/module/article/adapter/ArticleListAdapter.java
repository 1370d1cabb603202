/*
 * Shows a list of article records as cards, each carrying three action buttons, and reports button
 * taps to one listener that the owner registers. Binding reads fields from the shared Article list
 * and sets name, type badge, status text and color, unit, bureau, handling time and button
 * visibility. Each button stores its row position as a view tag, so the adapter can act as the
 * single click handler for all rows. onClick reads that tag back and forwards the tap with a
 * ViewName constant. If setOnItemClickListener was never called, taps are dropped.
 */
package com.eltenor.owner.module.article.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.bean.Article;
import com.eltenor.owner.view.TextViewBorder;

import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ArticleListViewHolder> implements View.OnClickListener {

    /**
     * Used both to inflate row layouts and to resolve color resources while binding.
     */
    private final Context context;
    /**
     * The caller's list is stored as is, not copied, so changes made by the caller show up on the
     * next bind or item count.
     */
    private final List<Article> dataList;
    /**
     * Stays null until setOnItemClickListener is called, and onClick checks for null before
     * forwarding.
     */
    private OnRecyclerViewItemClickListener itemClickListener = null;

    public ArticleListAdapter(Context context, List<Article> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final ArticleListViewHolder holder, int position) {
        if (null != dataList&&dataList.size()>0) {
            // The row index is stored on all three buttons because the shared onClick has no other
            // way to tell which row a tap came from.
            holder.releasArticleBtn.setTag(position);
            holder.verifyArticleBtn.setTag(position);
            holder.checkDetailBtn.setTag(position);
            // Only a non-empty name that is not the literal text "null" is written to the view.
            if (!TextUtils.isEmpty(dataList.get(position).regName)&&!dataList.get(position).regName.equals("null")){
                holder.applyName.setText(dataList.get(position).regName);
            }else {
                holder.applyName.setText("");
            }
            holder.typeTv.setVisibility(View.VISIBLE);
            holder.typeTv.setText(dataList.get(position).ptypeStr);
            // The badge border is always set to the same yellow, whatever the type text is.
            holder.typeTv.setBorderColor(context.getResources().getColor(R.color.yellow2));
            holder.releasState.setText(dataList.get(position).checkResultStr);
            // curCheckResult picks the status color: 0 gives state_normal, 1 gives state_green, 2
            // gives state_red, and any other value sets no color.
            if (dataList.get(position).curNode==3){
                if (dataList.get(position).curCheckResult==0){
                    holder.releasState.setTextColor(context.getResources().getColor(R.color.state_normal));   //正常
                }else  if (dataList.get(position).curCheckResult==1){
                    holder.releasState.setTextColor(context.getResources().getColor(R.color.state_green));    //绿色
                }else if (dataList.get(position).curCheckResult==2){
                    holder.releasState.setTextColor(context.getResources().getColor(R.color.state_red));      //红色
                }
            }else {
                if (dataList.get(position).curCheckResult==0){
                    holder.releasState.setTextColor(context.getResources().getColor(R.color.state_normal));   //正常
                }else  if (dataList.get(position).curCheckResult==1){
                    holder.releasState.setTextColor(context.getResources().getColor(R.color.state_green));    //绿色
                }else if (dataList.get(position).curCheckResult==2){
                    holder.releasState.setTextColor(context.getResources().getColor(R.color.state_red));      //红色
                }
            }
            if (!TextUtils.isEmpty(dataList.get(position).unitName)&&!dataList.get(position).unitName.equals("null")){
                holder.currentPunit.setText(dataList.get(position).unitName);
            }else {
                holder.currentPunit.setText("");
            }
            if (!TextUtils.isEmpty(dataList.get(position).burName)&&!dataList.get(position).burName.equals("null")){
                holder.burName.setText(dataList.get(position).burName);
            }else {
                holder.burName.setText("");
            }
            // Zero means no time is set, so the time view is cleared; any other value is
            // passed to DateUtils.formatDate as its decimal string.
            if (dataList.get(position).handlingDate!=0){
                holder.applyTime.setText(DateUtils.formatDate(String.valueOf(dataList.get(position).handlingDate)));
            }else {
                holder.applyTime.setText("");
            }
            // Both branches set visibility because holders are reused, and a button shown for one
            // row must be hidden again for the next. For example, showQRBtn of 1 gives VISIBLE,
            // and 0 or 2 gives GONE.
            if (dataList.get(position).showQRBtn==1){
                holder.releasArticleBtn.setVisibility(View.VISIBLE);
            }else {
                holder.releasArticleBtn.setVisibility(View.GONE);
            }
            if(dataList.get(position).showCheckBtn==1){
                holder.verifyArticleBtn.setVisibility(View.VISIBLE);
            }else {
                holder.verifyArticleBtn.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (itemClickListener != null) {
            switch (v.getId()) {
                case R.id.releas_article:
                    itemClickListener.onItemClick(v, ViewName.releas_article, position);
                    break;
                case R.id.verify_article:
                    itemClickListener.onItemClick(v, ViewName.verify_article,position);
                    break;
                case R.id.check_detail:
                    itemClickListener.onItemClick(v, ViewName.check_detail,position);
                    break;
            }
        }
    }

    @Override
    public ArticleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot keeps the row detached, because RecyclerView attaches it
        // itself while layout params still come from parent.
        View v = LayoutInflater.from(context).inflate(R.layout.item_article_detail, parent, false);
        ArticleListViewHolder viewHolder = new ArticleListViewHolder(v);
        return viewHolder;
    }

    /**
     * Looks up each row's views once, so that later binds reuse them without searching again.
     */
    public class ArticleListViewHolder extends RecyclerView.ViewHolder {
        TextView applyName;
        TextView releasState;
        TextView currentPunit;
        TextView burName;
        TextView applyTime;
        TextView releasArticleBtn,verifyArticleBtn,checkDetailBtn;
        TextViewBorder typeTv;
        public ArticleListViewHolder(View itemView) {
            super(itemView);
            applyName = (TextView) itemView.findViewById(R.id.apply_name);
            releasState = (TextView) itemView.findViewById(R.id.releas_state);
            currentPunit=(TextView) itemView.findViewById(R.id.current_punit);
            burName=(TextView) itemView.findViewById(R.id.bur_name);
            applyTime=(TextView) itemView.findViewById(R.id.apply_time);
            typeTv=(TextViewBorder) itemView.findViewById(R.id.type_tv);
            releasArticleBtn=(TextView) itemView.findViewById(R.id.releas_article);
            verifyArticleBtn=(TextView) itemView.findViewById(R.id.verify_article);
            checkDetailBtn=(TextView) itemView.findViewById(R.id.check_detail);
            // The adapter is registered as the listener on every button, and the tags set during
            // binding let it tell the rows apart.
            releasArticleBtn.setOnClickListener(ArticleListAdapter.this);
            verifyArticleBtn.setOnClickListener(ArticleListAdapter.this);
            checkDetailBtn.setOnClickListener(ArticleListAdapter.this);
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns click forwarding off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;

    }

    //声明接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the tapped view, which of the three buttons it was, and the adapter position
         * stored in its tag.
         */
        void onItemClick(View view, ViewName name, int position);
    }

    /**
     * Each constant matches a button id that onClick checks.
     */
    public enum ViewName {
        releas_article,verify_article,check_detail
    }
}
