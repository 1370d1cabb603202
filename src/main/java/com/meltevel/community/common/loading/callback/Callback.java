package com.meltevel.community.common.loading.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

/**
 * One status page (loading, empty, error, ...) that a LoadLayout can show over its target. A
 * subclass names its layout in onCreateView (or builds a view in onBuildView); a tap on the page
 * asks onReloadEvent first and, unless that returns true, hands the tap to the OnReloadListener.
 */
public abstract class Callback implements Serializable {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The page's view, made (and its tap and onViewCreate set up) the first time. */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View built = onBuildView(context);
        rootView = built != null ? built : LayoutInflater.from(context).inflate(onCreateView(), null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    /** The view made for this page, or null before getRootView made it. */
    public View obtainRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    /** A fresh page of the same kind for another LoadLayout (one view can have one parent). */
    public Callback copy() {
        try {
            java.lang.reflect.Constructor<? extends Callback> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            try {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
                out.writeObject(this);
                out.close();
                java.io.ObjectInputStream in = new java.io.ObjectInputStream(
                        new java.io.ByteArrayInputStream(bytes.toByteArray()));
                return (Callback) in.readObject();
            } catch (Exception ignored) {
                return this;
            }
        }
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    /** Whether the content stays visible under this page. */
    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    /** @return true when the tap was handled here and the reload listener is not called */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
