/*
 * Puts a LoadLayout where a View stood in its parent and keeps the view as the layout's success
 * page.
 */
package com.meltevel.community.common.loading.target;

import android.view.View;
import android.view.ViewGroup;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadLayout;

/** A View target: the LoadLayout takes the view's index and layout params in its parent. */
public class ViewTarget implements ITarget {

    @Override
    public boolean equals(Object target) {
        return target instanceof View;
    }

    @Override
    public LoadLayout replaceView(Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent = (View) target;
        ViewGroup contentParent = (ViewGroup) oldContent.getParent();
        // Index 0 is only the default for a view with no parent. In that case nothing is removed
        // or added, and the caller gets a LoadLayout that is attached nowhere.
        int childIndex = 0;
        ViewGroup.LayoutParams oldLayoutParams = oldContent.getLayoutParams();
        if (contentParent != null) {
            // The index is read before removeView, because afterwards the view is no longer a
            // child. A view at index 2 gives a LoadLayout inserted back at index 2.
            childIndex = contentParent.indexOfChild(oldContent);
            contentParent.removeView(oldContent);
        }
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        if (contentParent != null) {
            // With null params, addView(view, index) has the parent generate its default layout
            // params.
            if (oldLayoutParams != null) {
                contentParent.addView(loadLayout, childIndex, oldLayoutParams);
            } else {
                contentParent.addView(loadLayout, childIndex);
            }
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), onReloadListener));
        return loadLayout;
    }
}
