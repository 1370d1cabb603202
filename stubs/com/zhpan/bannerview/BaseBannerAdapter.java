/*
 * Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BaseBannerAdapter), which no registry serves: the
 * ViewPager2 adapter of a banner. It inflates getLayoutId(viewType) for each page, makes its holder with
 * createViewHolder(view, viewType) and binds the page's item with onBind. When the banner loops,
 * it shows a very long run of pages that repeat the list.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    static final int LOOP_COUNT = Integer.MAX_VALUE;

    protected List<T> mList = new ArrayList<>();
    private boolean canLoop;
    private PageClickListener pageClickListener;

    interface PageClickListener {
        void onPageClick(int realPosition);
    }

    public abstract int getLayoutId(int viewType);

    /** Makes the holder of an inflated page. */
    public VH createViewHolder(@NonNull View itemView, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no view holder");
    }

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull final VH holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(getRealPosition(holder.getBindingAdapterPosition()));
                }
            }
        });
        onBind(holder, mList.get(realPosition), realPosition, getListSize());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? LOOP_COUNT : getListSize();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    protected int getViewType(int realPosition) {
        return 0;
    }

    public List<T> getData() {
        return mList;
    }

    public int getListSize() {
        return mList.size();
    }

    boolean isLooping() {
        return canLoop && getListSize() > 1;
    }

    int getRealPosition(int position) {
        int size = getListSize();
        return size == 0 || position < 0 ? 0 : position % size;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    void setPageClickListener(PageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }
}
