/*
 * Row click listener that BaseAdapter attaches to each holder. Every click is first passed to
 * ClickThrottleAspect's aroundClick wrapped in an AdapterClickClosure. When the click proceeds,
 * the adapter's item click listener receives the row view and the holder's current layout
 * position.
 */
package com.eltenor.owner.base.architecture.base;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Item点击监听器<br>
 * 回调当前Item的View及其位置
 */
class ItemClickListener implements View.OnClickListener {
    final BaseAdapter adapter;
    final BaseHolder holder;
    ItemClickListener(final BaseAdapter adapter, final BaseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Join point description of onClick, built once when the class loads and reused for every
     * click.
     */
    private static final JoinPoint.StaticPart staticPart;

    static {
        Factory factory = new Factory("BaseAdapter.java", ItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.base.architecture.base.ItemClickListener", "android.view.View", "v", "", "void"), 48);
    }

    /**
     * The click goes through the click throttle (AdapterClickClosure) before the body below runs.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickThrottleAspect.aspectOf().aroundClick(new AdapterClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Any Throwable from the throttle or the listener, checked ones included, is rethrown
            // wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    static void _preClick_aroundBody1$advice(ItemClickListener listener, View v, JoinPoint joinPoint) {
        listener.onClickBody(v);
    }

    private void onClickBody(View v) {
        // Reads itemClickListener at click time and takes the position from the holder, so a moved
        // row reports where it is now. BaseAdapter creates this listener only while
        // itemClickListener is set.
        adapter.itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
    }
}
