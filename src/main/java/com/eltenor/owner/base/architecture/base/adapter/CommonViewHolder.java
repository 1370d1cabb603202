/*
 * Row holder for a classic list adapter. The first request for a row inflates the layout and tags
 * its root with the holder; later requests with a recycled convertView fetch that holder back from
 * the tag. Child views are cached by id in a SparseArray, so each findViewById happens once per
 * row view. The chainable setters go through that cache.
 */
package com.eltenor.owner.base.architecture.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CommonViewHolder {
    private final SparseArray<View> views;
    private View itemView;
    /**
     * Set in the constructor and updated whenever get reuses the holder for another row.
     */
    private int position;

    /**
     * 构造
     *
     * @param context       上下文
     * @param parent        父布局
     * @param layoutId      item文件
     * @param position      索引
     * @param loadImg_Local false代表本地加载图片,true是网络加载图片
     */
    private CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position, boolean loadImg_Local) {
        this.position = position;
        this.views = new SparseArray<View>();
        // attachToRoot is false so the adapter's parent can attach the returned view; parent still
        // supplies the layout params.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // This tag is how get finds the holder again when the view comes back as convertView.
        itemView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,
                                       int position, boolean loadImg_Local) {
        // A null convertView means no recycled row is available. Otherwise the view must have been
        // created here, so its tag is a CommonViewHolder.
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position, loadImg_Local);
        }

        // existing
        CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
        holder.position = position;
        convertView.setTag(holder);
        return holder;
    }

    public View getItemView() {
        return itemView;
    }

    public int getPosition() {
        return position;
    }

    /**
     * A miss calls findViewById and stores the result, even null, under that id; the unchecked
     * cast fails at the caller if T is wrong.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }

    public CommonViewHolder setImageResource3(int viewId, int resId) {

        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public CommonViewHolder setText2(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
