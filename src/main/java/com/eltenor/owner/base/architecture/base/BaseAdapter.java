/*
 * Generic RecyclerView adapter that inflates one layout for every row, passes each item to the
 * subclass's bindItem and attaches optional item click and long-click callbacks to the row view.
 * Row clicks go through ItemClickListener, which routes them through ClickThrottleAspect before
 * calling the listener from setOnItemClickListener. The data list is stored as the reference
 * passed in, so getItemCount follows changes made to that list.
 */
package com.eltenor.owner.base.architecture.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private Context context;
    private List<T> data;
    private int layoutId;
    private LayoutInflater inflater;
    /**
     * Package-private so ItemClickListener can read it when a click arrives.
     */
    OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;

    public BaseAdapter(Context context, List<T> data, int mLayoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = mLayoutId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses layoutId whatever the viewType, and attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new BaseHolder(inflater.inflate(layoutId, parent, false));
    }

    public abstract void bindItem(BaseHolder viewHolder, T item, int position);

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        // position here is the bind-time position, while the click handlers read the holder's
        // layout position when pressed.
        bindItem(holder, data.get(position), position);
        // The click handler is attached when an item click listener is set, and the long-click
        // handler when either listener is set.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }
        if (itemClickListener != null || itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) {
                        // The position is read at click time rather than bind time, so it stays
                        // correct after items move. A handled long press is consumed, so no click follows.
                        itemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    }
                    return itemLongClickListener != null;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Click listener that keeps a fixed position given at construction. Its click goes through
     * ClickThrottleAspect in the same way as ItemClickListener, and the body passes that stored
     * position on.
     */
    public class OnItemViewClickListener implements View.OnClickListener {
        private int position;

        public OnItemViewClickListener(int position) {
            this.position = position;
        }

        /**
         * The click goes through the click throttle (AdapterItemClosure) before the body below
         * runs.
         */
        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ITEM_VIEW_CLICK, this, this, v);
                ClickThrottleAspect.aspectOf().aroundClick(new AdapterItemClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Runs once the throttle lets the click through; with no itemClickListener set it does
         * nothing.
         */
        void _preClick__aroundBody1$advice(View v, JoinPoint joinPoint) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

    /**
     * Static join point describing OnItemViewClickListener.onClick, built once in the static block
     * and reused for every throttled click.
     */
    private static final JoinPoint.StaticPart ITEM_VIEW_CLICK;

    static {
        Factory factory = new Factory("BaseAdapter.java", BaseAdapter.OnItemViewClickListener.class);
        ITEM_VIEW_CLICK = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.base.architecture.base.BaseAdapter$OnItemViewClickListener", "android.view.View", "v", "", "void"), 80);
    }

    public interface OnItemClickListener {
        /**
         * 点击项
         * <br>因{@link BaseAdapter#bindItem(BaseHolder, Object, int)}可以重写到holder的布局中,故利用当前View为、位置参数
         * @param view 当前View
         * @param position 位置
         */
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Affects only rows bound after the call, because listeners are attached in
        // onBindViewHolder.
        this.itemClickListener = listener;
    }

    /**
     * 设置Item长按监听
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        // Like the click listener, this applies to rows bound after the call.
        this.itemLongClickListener = listener;
    }
}
