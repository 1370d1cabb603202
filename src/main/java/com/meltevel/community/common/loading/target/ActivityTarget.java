/*
 * Swaps an Activity's content for a LoadLayout and keeps the old content as the layout's success
 * page.
 */
package com.meltevel.community.common.loading.target;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadLayout;

/** An Activity target: the LoadLayout takes the place of the content view's first child. */
public class ActivityTarget implements ITarget {

    @Override
    public boolean equals(Object target) {
        return target instanceof Activity;
    }

    @Override
    public LoadLayout replaceView(Object target, Callback.OnReloadListener onReloadListener) {
        // android.R.id.content is the window's content frame, and its child at index 0 is the view
        // the activity set as its content.
        Activity activity = (Activity) target;
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        int childIndex = 0;
        View oldContent = contentParent.getChildAt(childIndex);
        contentParent.removeView(oldContent);
        // The old view's layout params go to the LoadLayout, so it takes the same place and size
        // rules in the frame.
        ViewGroup.LayoutParams oldLayoutParams = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(activity, onReloadListener);
        contentParent.addView(loadLayout, childIndex, oldLayoutParams);
        // The removed view becomes the SuccessCallback page inside the LoadLayout, so showSuccess
        // brings the original screen back.
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, activity, onReloadListener));
        return loadLayout;
    }
}
