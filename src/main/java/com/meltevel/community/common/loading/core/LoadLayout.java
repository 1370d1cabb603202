/*
 * Replaces the target in its parent with a FrameLayout. Child 0 is the target's view, set by
 * setupSuccessLayout, and child 1, when present, is the status page being shown. Pages are kept
 * one per class; showCallback checks that the class is registered, then switches on the main
 * thread. The switch detaches the old page, swaps child 1, and shows or hides the target by the
 * new page's success-visible flag. setupSuccessLayout is expected to run first, so the target sits
 * at index 0.
 */
package com.meltevel.community.common.loading.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the target's place in its parent and holds the target (SuccessCallback) plus one view per
 * status page. Showing a page adds its view on top; the target stays in the layout and is hidden
 * unless the page keeps it visible.
 */
public class LoadLayout extends FrameLayout {
    /**
     * Holds one page per class; addCallback keeps the first instance registered for a class and
     * ignores later ones.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private Callback.OnReloadListener onReloadListener;
    /**
     * preCallback is the last page actually shown, used to skip a repeat and to detach the page
     * being replaced; curCallback is what getCurrentCallback reports.
     */
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;
    /**
     * The shown page's view sits at this index, right above the target at index 0.
     */
    private static final int CALLBACK_CUSTOM_INDEX = 1;

    public LoadLayout(Context context) {
        super(context);
        this.context = context;
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        this(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        // The target starts hidden until a showCallback call reveals it.
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only curCallback is set here, not preCallback, so a first
        // showCallback(SuccessCallback.class) still runs and makes the target visible.
        curCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        // Each layout gets its own copy because one View can have only one parent; the copy is
        // rebound to this layout's context and reload listener with no view yet, so its view is
        // built the first time it is shown.
        Callback own = callback.copy();
        own.setCallback(null, context, onReloadListener);
        addCallback(own);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    public void showCallback(final Class<? extends Callback> callback) {
        checkCallbackExist(callback);
        // Views are changed only on the main thread, so other threads post the switch; an
        // unregistered class still throws on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showCallbackView(callback);
                }
            });
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (preCallback != null) {
            // Showing the page that is already on screen does nothing, so it is not detached and
            // added again.
            if (preCallback == status) {
                return;
            }
            callbacks.get(preCallback).onDetach();
        }
        // Removes the previous page's view if there is one; with only the target present the child
        // count is 1 and nothing is removed.
        if (getChildCount() > CALLBACK_CUSTOM_INDEX) {
            removeViewAt(CALLBACK_CUSTOM_INDEX);
        }
        // Exactly one key matches, because checkCallbackExist passed and the map keys are unique.
        for (Class<? extends Callback> key : callbacks.keySet()) {
            if (key == status) {
                // Null when no success layout was set up; then only the page's view is added.
                SuccessCallback successCallback = (SuccessCallback) callbacks.get(SuccessCallback.class);
                if (key == SuccessCallback.class) {
                    successCallback.show();
                } else {
                    Callback page = callbacks.get(key);
                    if (successCallback != null) {
                        // A page whose success-visible flag is true is laid over the content and
                        // leaves it visible, instead of hiding it.
                        if (page.getSuccessVisible()) {
                            successCallback.show();
                        } else {
                            successCallback.hide();
                        }
                    }
                    View rootView = page.getRootView();
                    addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    page.onAttach(context, rootView);
                }
                // Recorded so that the next switch can skip a repeat and call onDetach on this
                // page.
                preCallback = status;
            }
        }
        curCallback = status;
    }

    /**
     * Runs the Transport's steps on one page's view in a fixed order: order, apply, convert,
     * convertLayout, setupView, transport, showServiceDetail. A null transport does nothing, an
     * unregistered class throws, and getRootView builds the view if it was never shown.
     */
    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) {
            return;
        }
        checkCallbackExist(callback);
        Callback page = callbacks.get(callback);
        View view = page.getRootView();
        transport.order(context, view);
        transport.apply(context, view);
        transport.convert(context, view);
        transport.convertLayout(context, view);
        transport.setupView(context, view);
        transport.transport(context, view);
        transport.showServiceDetail(context, view);
    }

    private void checkCallbackExist(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            // Thrown, for example, by showCallback for a page class that was never added through
            // addCallback or setupCallback.
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
    }
}
