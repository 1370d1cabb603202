/*
 * Stand-in for Skeleton's entry class (com.ethanhua.skeleton.Skeleton), which no registry serves: bind(view) starts
 * a ViewSkeletonScreen.Builder for a skeleton over that view.
 */
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
