/*
 * Wraps a LoadLayout that the constructor fills with the builder's callbacks and then sets to a
 * first page. Callers switch the shown page by callback class. An optional Convertor turns a value
 * of type T into the page class to show. The remaining methods pass straight through to the
 * LoadLayout.
 */
package com.meltevel.community.common.loading.core;

import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;

import java.util.List;

/**
 * What register hands back: switches the target between its content (showSuccess) and the status
 * pages the builder named (showCallback), and lets a page's view be changed (setCallBack).
 */
public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    /**
     * Each builder callback is set up on the layout before the first showCallback, so the default
     * page already exists when it is asked for. A null list sets up nothing, and a null default
     * starts on the content (SuccessCallback).
     */
    public LoadService(Convertor<T> convertor, LoadLayout loadLayout, LoadServiceFactory.LoadServiceBuilder builder) {
        this.convertor = convertor;
        this.loadLayout = loadLayout;
        List<Callback> callbacks = builder.getCallbacks();
        Class<? extends Callback> defaultCallback = builder.getDefaultCallback();
        if (callbacks != null) {
            for (Callback callback : callbacks) {
                loadLayout.setupCallback(callback);
            }
        }
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        } else {
            loadLayout.showCallback(SuccessCallback.class);
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /**
     * Without a Convertor this throws IllegalArgumentException and the page does not change.
     * Otherwise map(t) picks the class; for example, a value the Convertor maps to an error
     * callback class shows that page.
     */
    public void showWithConvertor(T t) {
        if (convertor == null) {
            throw new IllegalArgumentException("You haven't set the Convertor.");
        }
        loadLayout.showCallback(convertor.map(t));
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    /**
     * Returns this so calls can be chained. setCallback and setTransport below are this same call
     * under other names.
     */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    public LoadService<T> setCallback(Class<? extends Callback> callback, Transport transport) {
        return setCallBack(callback, transport);
    }

    public LoadService<T> setTransport(Class<? extends Callback> callback, Transport transport) {
        return setCallBack(callback, transport);
    }

    /** Shows the page and hands its view to the transport. */
    public LoadService<T> showCallbackWithTransport(Class<? extends Callback> callback, Transport transport) {
        loadLayout.showCallback(callback);
        return setCallBack(callback, transport);
    }
}
