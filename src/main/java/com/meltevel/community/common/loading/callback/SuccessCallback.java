/*
 * Status page that stands for the target's own content. Its view is the one passed to the
 * constructor, so onCreateView's 0 is not inflated when a view is given. show and hide toggle that
 * view.
 */
package com.meltevel.community.common.loading.callback;

import android.content.Context;
import android.view.View;

/** The target's own content, shown by showSuccess / showCallback(SuccessCallback.class). */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void show() {
        View view = obtainRootView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        View view = obtainRootView();
        if (view != null) {
            // INVISIBLE rather than GONE keeps the content measured and in place under the page
            // laid on top.
            view.setVisibility(View.INVISIBLE);
        }
    }
}
