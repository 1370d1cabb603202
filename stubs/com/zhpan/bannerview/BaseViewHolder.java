/*
 * Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BaseViewHolder), which no registry serves: the holder of
 * one banner page. Subclasses draw a page in bindData(data, position, pageSize), which bind leads to.
 */
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Draws the page of data, at position of pageSize pages. */
    public void bindData(T data, int position, int pageSize) {
    }

    public void bind(T data, int position, int pageSize) {
        bindData(data, position, pageSize);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** Shows text in the TextView viewId of this page. */
    public void setText(@IdRes int viewId, String text) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(text);
        }
    }

    /** Sets the click listener of the view viewId of this page. */
    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
