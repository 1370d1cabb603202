/*
 * ListView-style adapter over a List that reuses rows through CommonViewHolder and leaves binding
 * to subclasses. getView gets a holder for the recycled or new row, calls convert with the item at
 * that position, and returns the holder's root view. The list is kept by reference, so changes
 * made to it appear after notifyDataSetChanged.
 */
package com.eltenor.owner.base.architecture.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    protected final int layoutId;
    /**
     * Holds only the holder from the latest getView call and is overwritten for each row.
     */
    CommonViewHolder viewHolder;
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected boolean loadNetImage;

    /**
     * 1.初始化上下文
     * 2.初始化Item数据源
     * 3.初始化item的布局
     *
     * @param context       context
     * @param mDatas        数据源
     * @param itemLayoutID  item布局
     * @param loadImg_Local false代表本地加载图片,true是网络加载图片
     */
    public CommonAdapter(Context context, List<T> mDatas, int itemLayoutID, boolean loadImg_Local) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = mDatas;
        this.layoutId = itemLayoutID;
        // Stored unchanged and passed to every CommonViewHolder.get call.
        this.loadNetImage = loadImg_Local;
    }

    private CommonViewHolder getViewHolder(int position, View convertView, ViewGroup parent, boolean loadImg_Local) {
        return CommonViewHolder.get(context, convertView, parent, layoutId, position, loadImg_Local);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list slots, not items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder = getViewHolder(position, convertView, parent, loadNetImage);
        // 设置值
        convert(viewHolder, getItem(position));
        // 返回的时候通过item的view返回
        return viewHolder.getItemView();
    }

    public abstract void convert(CommonViewHolder viewHolder, T item);

}
