/*
 * Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BaseViewHolder), which no registry serves: the holder of
 * one banner page. Subclasses draw a page in bindData(data, position, pageSize); some are written against the
 * renamed form a(..), which bindData and bind lead to.
 */
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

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
        a(data, position, pageSize);
    }

    /** The renamed form of bindData. */
    public void a(T data, int position, int pageSize) {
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
}
